/*
 * Bridges Java to native code: static wrappers forward payment results and message requests to
 * native functions.
 */
package com.landenia.CF;

public class CallBackToC {
    public static native int CpayCallBack(int id);
    public static native int Cpayshowmessage();
    public static void payCallBack(int id)
    {
    	//支付回调
    	CpayCallBack(id);
    }
    public static void showmessage()
    {
    	Cpayshowmessage();
    }
}
