/*
 * Exercises the game activity's static entry points for buying, quitting, more games, the forum
 * page and messages. Each test first launches the activity with StartTest.launch. It then clears
 * the native calls recorded at startup, so each test sees only the calls it causes. Each test
 * calls a static method and checks one of these: the calls that reached the shadowed CallBackToC,
 * the "GameInterface" log lines from the billing stub, the latest dialog or toast, or the next
 * started intent.
 */
package com.landenia.CF;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import game.ShadowCallBackToC;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    /**
     * Kept so that forumOpensItsPage can read the intents this activity started.
     */
    private Project_CF_YDJD game;

    @Before
    public void launch() {
        game = StartTest.launch().get();
        // Launching reports the sound state, CpayCallBack(32) or 33. Clearing the list here keeps
        // that call out of every assertion below.
        ShadowCallBackToC.calls.clear();
    }

    /**
     * Returns the billing indexes in the order they were asked for. Each one is a "doBilling
     * <index>" line that the billing stub logs under the "GameInterface" tag.
     */
    private List<String> billingCodes() {
        List<String> codes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameInterface")) {
            codes.add(item.msg);
        }
        return codes;
    }

    @Test
    public void purchaseAsksBillingAndReportsTheResult() throws Exception {
        // The purchase starts on a background thread. After join, idling the main looper runs
        // whatever that thread posted before the checks run.
        Thread caller = new Thread(() -> Project_CF_YDJD.ShowBuyDialog(3));
        caller.start();
        caller.join();
        shadowOf(Looper.getMainLooper()).idle();
        // Item 3 asks billing for index 004. The stub answers code 2, and the game reports that to
        // native code as CpayCallBack(0).
        assertEquals("[doBilling 004]", billingCodes().toString());
        assertEquals("[CpayCallBack(0)]", ShadowCallBackToC.calls.toString());
        // Sending result 1 through the stored callback for index 004 is expected to report the
        // item number, 3.
        Project_CF_YDJD.payCallback.onResult(1, "004", null);
        assertEquals("CpayCallBack(3)", ShadowCallBackToC.calls.get(1));

        // Only two of these three items reach billing: 001 and 012 follow the earlier 004. After
        // the clear, item 12's stub answer and a later result code 3 each give CpayCallBack(0).
        Project_CF_YDJD.BuyDialog(11);
        Project_CF_YDJD.BuyDialog(13);
        ShadowCallBackToC.calls.clear();
        Project_CF_YDJD.BuyDialog(12);
        Project_CF_YDJD.payCallback.onResult(3, "004", null);
        assertEquals("[doBilling 004, doBilling 001, doBilling 012]", billingCodes().toString());
        assertEquals("[CpayCallBack(0), CpayCallBack(0)]", ShadowCallBackToC.calls.toString());
    }

    @Test
    public void exitCancelReportsToNativeCode() {
        // Pressing Cancel on the stub's exit dialog runs onCancelExit. Once the looper idles, that
        // should reach native code as 34.
        Project_CF_YDJD.ExitGame();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[CpayCallBack(34)]", ShadowCallBackToC.calls.toString());
    }

    @Test
    public void moreGamesShowsTheServicePage() {
        // The stub's viewMoreGames only shows this toast, so the text proves the call got through.
        Project_CF_YDJD.ShowMoreGame();
        assertEquals("More games", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forumOpensItsPage() {
        // The forum is expected to open as an ACTION_VIEW intent for a fixed page address.
        Project_CF_YDJD.ShowLunTan();
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("http://m.forum.example"), started.getData());
    }

    @Test
    public void messageReachesNativeCode() {
        // The shadow records the native call, so reaching it shows the message was passed through.
        CallBackToC.showmessage();
        assertEquals("[Cpayshowmessage()]", ShadowCallBackToC.calls.toString());
    }
}
