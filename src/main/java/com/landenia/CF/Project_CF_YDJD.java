/*
 * Hosts the Cocos2d-x game and connects it to a billing SDK through static entry points that the
 * game calls. Those entry points use the static context set in onCreate, so they need the activity
 * to have been created first. A purchase request stores its item index in BuyNum and posts message
 * 1, and the handler then runs BuyDialog to start billing. The shared payCallback sends the result
 * to native code through CallBackToC. Sound status and exit-cancel go through that same callback
 * as the fixed values 32, 33 and 34.
 */
package com.landenia.CF;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class Project_CF_YDJD extends Cocos2dxActivity {
	/**
	 * Set in onCreate and used by the static methods below; it is null until then.
	 */
	public static Context context;
	/**
	 * Item index of the pending purchase; payCallback reports this value on success, so a second
	 * request before the result arrives changes what is reported.
	 */
	public static int BuyNum=-1;
	private static final boolean FreeGame = false;
	/**
	 * Message 1 runs BuyDialog with the stored BuyNum on the handler's looper thread rather than
	 * the caller's thread; other message codes are ignored.
	 */
	private static Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				BuyDialog(BuyNum);
				break;

			default:
				break;
			}
		}
	};
	
	private Cocos2dxGLSurfaceView mGLView;
	
	static {
        System.loadLibrary("cocosdenshion");
        System.loadLibrary("game");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        String packageName = getApplication().getPackageName();        
        super.setPackageName(packageName);        
                
        setContentView(R.layout.game_demo);

        mGLView = findViewById(R.id.game_gl_surfaceview);
        mGLView.setTextField(findViewById(R.id.textField));
        
        context=this;
        // context must be assigned before SDK initialisation and before native code calls any
        // static entry point.
        GameInterface.initializeApp(this);
        // 初始化声音设置-是否有声音
		if (GameInterface.isMusicEnabled()) {
			CallBackToC.payCallBack(32);
		} else {
			CallBackToC.payCallBack(33);
		}
    }
    
    //退出
  	public static void ExitGame() {
  		GameInterface.exit(context, new GameInterface.GameExitCallback() {

  			@Override
  			public void onConfirmExit() {
  				((Activity) context).finish();
  				// finish only closes the activity; System.exit also ends the process and its
  				// loaded native state.
  				System.exit(0);
  			}

  			@Override
  			public void onCancelExit() {
  				// Value 34 tells native code that the player declined to exit.
  				CallBackToC.payCallBack(34);
  			}
  		});

  	}

	public static void ShowMoreGame() {
		GameInterface.viewMoreGames(context);
	}

	public static void ShowLunTan() {

		Uri uri =  Uri.parse("http://m.forum.example");  
		 Intent it =new Intent(Intent.ACTION_VIEW,uri);  
		 context.startActivity(it); 
	}

	public static void ShowBuyDialog(int index) {
		BuyNum = index;
		handler.sendEmptyMessage(1);
	}
	
	static final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback()
	{
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			String result = "";
			switch (resultCode) {
			case 1:
				result = "购买道具：[" + billingIndex + "] 成功！";
				CallBackToC.payCallBack(BuyNum);
				break;
			case 2:
				result = "购买道具：[" + billingIndex + "] 失败！";
				CallBackToC.payCallBack(0);
				break;
			default:
				result = "购买道具：[" + billingIndex + "] 取消！";
				CallBackToC.payCallBack(0);
				break;
			}
		}
	};

	// Maps the game's item index to a billing code; unknown indices report failure
	public static void BuyDialog(int index) {
		// Index 12, zero, negatives and values above 13 have no billing code and take the default
		// branch. For example, index 1 bills code 002 and index 11 bills 001.
		switch (index) {
		case 1:
			GameInterface.doBilling(context, true, true, "002", null, payCallback);
			break;
		case 2:
			GameInterface.doBilling(context, true, true, "003", null, payCallback);
			break;
		case 3:
			GameInterface.doBilling(context, true, true, "004", null, payCallback);
			break;
		case 4:
			GameInterface.doBilling(context, true, true, "005", null, payCallback);
			break;
		case 5:
			GameInterface.doBilling(context, true, true, "006", null, payCallback);
			break;
		case 6:
			GameInterface.doBilling(context, true, true, "007", null, payCallback);
			break;
		case 7:
			GameInterface.doBilling(context, true, true, "008", null, payCallback);
			break;
		case 8:
			GameInterface.doBilling(context, true, true, "009", null, payCallback);
			break;
		case 9:
			GameInterface.doBilling(context, true, true, "010", null, payCallback);
			break;
		case 10:
			GameInterface.doBilling(context, true, true, "011", null, payCallback);
			break;
		case 11:
			GameInterface.doBilling(context, true, true, "001", null, payCallback);
			break;
		case 13:
			GameInterface.doBilling(context, true, true, "012", null, payCallback);
			break;
		default:
			CallBackToC.payCallBack(0);
			break;
		}
	}
    
    @Override
    protected void onPause() {
        super.onPause();
        mGLView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGLView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }




}
