/*
 * Checks the launcher screen under Robolectric. It resolves the launcher activity from the
 * manifest and confirms it is HalamanUtamaActivity with a banner view. It lets the interstitial's
 * posted load run and checks that show() was then called. Finally it clicks each concept button in
 * turn and checks which activity it starts.
 */
package com.galvirex.imagegallery.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galvirex.imagegallery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HalamanUtamaActivityTest {

    @Test
    public void launcherShowsInterstitialAndOpensEachConcept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved through the package manager, so the test also proves the manifest declares
        // HalamanUtamaActivity as the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(activity instanceof HalamanUtamaActivity);
        assertNotNull(activity.findViewById(R.id.adView));

        // The interstitial only finishes loading when the main looper runs its posted task, so the
        // looper is idled before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg.startsWith("show()"));

        int[] tombol = {R.id.tombol_alam, R.id.tombol_kasual, R.id.tombol_klasik};
        Class<?>[] tujuan = {AlamActivity.class, KasualActivity.class, KlasikActivity.class};
        for (int i = 0; i < tombol.length; i++) {
            activity.findViewById(tombol[i]).performClick();
            // getNextStartedActivity removes intents in the order they were started, so each
            // click's intent is read before the next click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(tujuan[i].getName(), started.getComponent().getClassName());
        }
    }
}
