// Stand-in for the billing service's SDK: it charges nothing and always answers unpaid.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.widget.Toast;

public class GameInterface {
    public interface GameExitCallback {
        void onConfirmExit();

        void onCancelExit();
    }

    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object obj);
    }

    private static Activity activity;

    public static void initializeApp(Activity activity) {
        GameInterface.activity = activity;
    }

    public static boolean isMusicEnabled() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        return audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public static void exit(Context context, final GameExitCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", (dialog, which) -> callback.onConfirmExit())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onCancelExit())
                .show();
    }

    public static void viewMoreGames(Context context) {
        Toast.makeText(context, "More games", Toast.LENGTH_SHORT).show();
    }

    /**
     * useSms, repeated and cpParam are ignored, and the answer comes back at once on the caller's
     * thread. The real SDK first takes the player through payment.
     */
    public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex,
            String cpParam, IPayCallback callback) {
        Log.i("GameInterface", "doBilling " + billingIndex);
        callback.onResult(2, billingIndex, null);
    }
}
