/*
 * Runs the app from SplashActivity. start waits out the splash delay in looper time, checks that
 * the splash launches MainActivityNew and finishes, and builds the main screen from that intent.
 * The tests cover the tabs, the drawer links, the exit flow, the start promo dialog fetched from a
 * PromoServer, and the settings dialogs. Robolectric never launches the activities that are
 * started; each one is read from the shadow's queue and built by hand, and results go back through
 * receiveResult.
 */
package com.torvaza.freqency.generator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.multi.oscillator.SingleOscillatorFragment;
import app.multi.oscillator.SweepGeneratorFragment;
import app.promo.api.PromoApiImpl;
import app.ui.dialog.RangeDialogFragment;
import app.ui.dialog.StepDialogFragment;
import app.util.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lw.internalmarkiting.ui.activities.ExitActivity;
import com.lw.internalmarkiting.ui.view.StartPromoDialog;
import com.torvaza.freqency.generator.R;

import java.nio.file.Path;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import promoserver.PromoServer;

/** The start, the drawer and exit, the start promo and the settings, from the launcher activity on, with the promo stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /** The start promo was shown on an earlier start: only the promo test fetches (from the stand-in). */
    @Before
    public void setUp() {
        AppUtils.putBoolean("KEY_SHOW_PROMO", false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The splash, its 3 s, and the main screen it starts. */
    private static ActivityController<MainActivityNew> start() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Nothing is started after 2900 ms and the main screen is started after 200 ms more, so
        // the splash delay lies between 2.9 and 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        // peek leaves the queue as it is; getNextStartedActivity below removes the intent.
        assertNull(shadowOf(splash.get()).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent intent = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivityNew.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // The splash window runs full screen.
        assertTrue((splash.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        return Robolectric.buildActivity(MainActivityNew.class, intent).setup();
    }

    @Test
    public void splashOpensTheMainScreenWithToolbarToggleAndFourIconTabsThatSwipingDoesNotChange() {
        MainActivityNew main = start().get();
        assertNotNull(main.getSupportActionBar());
        assertNotNull(main.binding.appBarBinding.toolbar.getNavigationIcon());
        assertEquals(4, main.tabLayout.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertNotNull(main.tabLayout.getTabAt(i).getIcon());
        }
        // Swiping is off, so only selecting a tab changes the page.
        assertFalse(main.viewPager.isUserInputEnabled());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof SingleOscillatorFragment);

        // FragmentStateAdapter tags its fragments with "f" plus the item id, so the fourth page is
        // f3.
        main.tabLayout.getTabAt(3).select();
        idle();
        assertEquals(3, main.viewPager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f3") instanceof SweepGeneratorFragment);
    }

    /** Opens the drawer, clicks the item, and returns the intent it started; the drawer is closed. */
    private static Intent drawer(MainActivityNew main, TextView item) {
        DrawerLayout drawer = main.binding.drawerLayout;
        // Opened without animation, so it is open at once, before the click.
        drawer.openDrawer(Gravity.START, false);
        item.performClick();
        // The frames of the closing slide (Robolectric draws none, so computeScroll stands for them).
        for (int i = 0; i < 100 && drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        // The drawer closes even for items that start another screen.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerActionsCloseTheDrawerAndOnlyTheExitScreensQuitClosesTheApp() {
        // The splash's interstitial load (after its show found none) gets this ad: Settings waits for it.
        InterstitialAd ad = new InterstitialAd();
        InterstitialAd.serve(ad);
        MainActivityNew main = start().get();
        // Settings first shows the interstitial over the main screen and starts nothing yet.
        main.binding.settingsText.performClick();
        assertSame(main, ad.shownOver);
        assertNull(shadowOf(main).peekNextStartedActivity());
        ad.dismiss();
        // SettingsActivity starts only once the ad is dismissed.
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        String pkg = main.getPackageName();
        // The privacy link comes from a string resource, not from code.
        assertEquals(main.getString(R.string.privacy_policy_url), drawer(main, main.binding.privacyText).getDataString());
        // More apps opens a store search by publisher name.
        assertEquals("market://search?q=pub:Torvaza", drawer(main, main.binding.moreAppsText).getDataString());
        assertEquals("market://details?id=" + pkg, drawer(main, main.binding.rateUsText).getDataString());
        Intent share = drawer(main, main.binding.shareText);
        // Share wraps a SEND intent in a chooser, and its text opens with a fixed invitation.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Install this amazing app!!!"));

        // Back and Quit open the exit screen; its Cancel leaves the app open, its Quit closes it.
        main.onBackPressed();
        // Cancel sends a cancelled result, and the main screen stays open.
        exit(main, R.id.viewCancel);
        assertFalse(main.isFinishing());
        drawer(main, main.binding.quitText);
        exit(main, R.id.viewQuit);
        assertTrue(main.isFinishing());
    }

    /** Shows the exit screen the main screen started, clicks the button and hands its result back. */
    private static void exit(MainActivityNew main, int button) {
        // Takes the intent that the main screen started for a result and checks that it is the
        // exit screen.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ExitActivity.class.getName(), intent.getComponent().getClassName());
        Activity exit = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
        exit.findViewById(button).performClick();
        assertTrue(exit.isFinishing());
        // Hands the exit screen's result code to the main screen as the framework would, which
        // decides whether main finishes.
        shadowOf(main).receiveResult(intent, shadowOf(exit).getResultCode(), null);
    }

    @Test
    public void theStartPromoDialogShowsTheDialogPromoOnce() throws Exception {
        // The path is relative to the directory the tests run from, and the address is read back
        // after start.
        PromoServer server = new PromoServer(Path.of("stubs/promo-server/promos.json"), 0);
        server.start();
        PromoApiImpl.baseUrl = server.baseUrl();
        // With the key removed, the start treats the promo as not yet shown.
        AppUtils.settings.edit().remove("KEY_SHOW_PROMO").apply();
        // The static dialog field is cleared so that a dialog from an earlier test cannot count.
        StartPromoDialog.dialog = null;
        try {
            ActivityController<MainActivityNew> first = start();
            Dialog dialog = null;
            // Up to 100 polls with 50 ms of real sleep each, about 5 s, since the fetch runs off
            // the main thread.
            for (int i = 0; i < 100 && dialog == null; i++) {
                Thread.sleep(50);
                idle();
                dialog = ShadowDialog.getLatestDialog();
            }
            assertTrue(dialog.isShowing());
            // The dialog shows an app name that comes from the served promo file.
            assertTrue(ShadowView.innerText(dialog.getWindow().getDecorView()).contains("Ear Trainer"));
            // Showing the dialog stores false, and the default of true passed here would show if
            // nothing had been stored.
            assertFalse(AppUtils.settings.getBoolean("KEY_SHOW_PROMO", true));
            first.pause().stop().destroy();
            // Destroying the activity closes the dialog.
            assertFalse(dialog.isShowing());

            start();
            Thread.sleep(500);
            idle();
            // A later start creates no new dialog: the latest dialog is still the first one.
            assertSame(dialog, ShadowDialog.getLatestDialog());
        } finally {
            // Stopped in finally, so a failed assert does not leave the server running.
            server.stop();
        }
    }

    @Test
    public void settingsFromTheDrawerShowTheRangeAndStepThatTheirDialogsSave() {
        MainActivityNew main = start().get();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, drawer(main, main.binding.settingsText)).setup().get();
        // The defaults before any save are a range of 20 to 20000 and a step of 1.
        assertEquals("20 - 20,000 Hz", settings.binding.rangeSummary.getText().toString());
        assertEquals("1 Hz", settings.binding.stepSummary.getText().toString());

        settings.binding.rangeCard.performClick();
        idle();
        RangeDialogFragment range = (RangeDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("set_range_dialog");
        range.fromEditText.setText("100");
        range.toEditText.setText("5000");
        range.requireDialog().findViewById(R.id.button_set_range_OK).performClick();
        settings.binding.stepCard.performClick();
        idle();
        StepDialogFragment step = (StepDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("set_step_dialog");
        // Picking the 10 preset and pressing OK saves a step of 10 without the custom field.
        step.step10Button.performClick();
        step.requireDialog().findViewById(R.id.button_set_step_OK).performClick();

        // The default summary groups 20,000 with a comma, while saved values appear without
        // grouping, as in 100 - 5000.
        assertEquals("100 - 5000 Hz", settings.binding.rangeSummary.getText().toString());
        assertEquals("10 Hz", settings.binding.stepSummary.getText().toString());
        assertEquals(100f, AppUtils.getSliderRangeFromSlot0(), 0f);
        assertEquals(5000f, AppUtils.getSliderRangeTo(), 0f);
        assertEquals(10f, AppUtils.getStep(), 0f);
    }
}
