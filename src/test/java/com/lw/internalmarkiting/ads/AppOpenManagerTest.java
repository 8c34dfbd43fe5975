/*
 * Checks that the app-open ad manager shows a fetched ad when the app returns to the foreground,
 * but not on the first start and not over SplashActivity. Activities are driven through
 * ActivityControllers. stop gives ProcessLifecycleOwner enough looper time to report the app as
 * backgrounded. The main activity is then started again, and the test checks that the ad is shown
 * over it and that isShowingAd follows the ad until it is dismissed.
 */
package com.lw.internalmarkiting.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Runs in a sandbox of its own (an instrumentation setting no other test has): ProcessLifecycleOwner
 * is one per process, so there it holds only the manager of this test's App.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lw.internalmarkiting.ads")
public class AppOpenManagerTest {
    /**
     * Its own type lets the manager tell this screen apart from the plain Activity; no ad may be
     * shown over it.
     */
    public static class SplashActivity extends Activity {
    }

    /** Stops the activity and lets the process lifecycle see that the app went to the background. */
    private static void stop(ActivityController<?> controller) {
        controller.pause().stop();
        // ProcessLifecycleOwner sends ON_STOP only after a delay of about 700 ms, so one second of
        // looper time is enough for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showsTheFetchedAdOnALaterStartExceptOverAnExcludedActivity() {
        // This initializer hooks ProcessLifecycleOwner to the activity callbacks; without it no
        // process start or stop would reach the manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        AppOpenAd ad = new AppOpenAd();
        // The ad passed to serve is the one the manager is expected to fetch, so it is the one
        // checked through shownOver.
        AppOpenAd.serve(ad);
        ActivityController<Activity> main = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The first start only fetches; nothing is shown yet.
        assertNull(ad.shownOver);
        stop(main);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // A return to the foreground over SplashActivity shows nothing, and the ad is still there
        // for the next start.
        assertNull(ad.shownOver);
        stop(splash);

        main.start();
        assertSame(main.get(), ad.shownOver);
        // isShowingAd is a static flag; it is true while the ad is up and false again once dismiss
        // runs.
        assertTrue(AppOpenManager.isShowingAd);
        ad.dismiss();
        assertFalse(AppOpenManager.isShowingAd);
    }
}
