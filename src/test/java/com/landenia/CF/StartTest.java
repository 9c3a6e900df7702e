/*
 * Launches the game activity the way the launcher would, and checks the sound state it reports to
 * native code at startup. launch builds the activity from the package's launch intent and takes it
 * through setup; GameJobsTest reuses it. The stub's isMusicEnabled reads the ringer mode. A normal
 * ringer is therefore expected to give CpayCallBack(32), and a silent one 33.
 */
package com.landenia.CF;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import game.ShadowCallBackToC;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Returns the controller so that callers can drive the lifecycle further or fetch the
     * activity.
     */
    static ActivityController<Project_CF_YDJD> launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage("com.landenia.CF");
        return Robolectric.buildActivity(Project_CF_YDJD.class, intent).setup();
    }

    @Test
    public void startsWithSoundStateAndSurvivesPauseResume() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
        ActivityController<Project_CF_YDJD> game = launch();
        assertEquals("[CpayCallBack(32)]", ShadowCallBackToC.calls.toString());
        // Nothing is asserted here; pausing and resuming only has to complete without an
        // exception.
        game.pause().resume();

        AudioManager audio = (AudioManager) game.get().getSystemService(Context.AUDIO_SERVICE);
        // The ringer mode belongs to the shared audio service, so the next activity launched in
        // this test sees it as silent.
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        ShadowCallBackToC.calls.clear();
        launch();
        assertEquals("[CpayCallBack(33)]", ShadowCallBackToC.calls.toString());
    }
}
