/*
 * Exercises the promo screens and views against a local PromoServer that serves DATA from a
 * temporary file. Covered are the exit screen, the hot list and the hot badge, the exit and nav
 * views, the start dialog, the interstitial, and right-to-left layout. setUp points PromoApiImpl
 * at the server before any view is built. tearDown closes Glide, the promo database and the server
 * so the next test opens new ones. Loads finish on other threads, so await alternates looper
 * idling with real sleeps. Installed apps are faked through the shadow package manager, and most
 * checks confirm that those apps are filtered out.
 */
package com.lw.internalmarkiting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.PromoRegistry;
import app.main.AppConfig;
import app.marketing.core.databinding.HotPromoBindingImpl;
import app.promo.R;
import app.promo.adapter.PromoListAdapter;
import app.promo.api.PromoApiImpl;
import app.promo.database.PromoRepository;
import app.promo.manager.PromoManager;
import app.promo.model.PromoApp;

import com.bumptech.glide.Glide;
import com.lw.internalmarkiting.ui.activities.ExitActivity;
import com.lw.internalmarkiting.ui.activities.HotAppsActivity;
import com.lw.internalmarkiting.ui.activities.InterstitialActivity;
import com.lw.internalmarkiting.ui.view.ExitPromoView;
import com.lw.internalmarkiting.ui.view.HotPromoView;
import com.lw.internalmarkiting.ui.view.NavPromoView;
import com.lw.internalmarkiting.ui.view.StartPromoDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import promoserver.PromoServer;

/** The promo screens and views as an app puts them up, against the promo stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PromoScreensTest {
    /**
     * Two hot, four exit and two nav entries with distinct ad ids. Exit holds four so the exit
     * view can be seen to use only three, and the nav list is served with n2 before n1.
     */
    private static final String DATA = "{"
            + "\"hot\": [" + hotExit("a", 1) + "," + hotExit("b", 2) + "],"
            + "\"exit\": [" + hotExit("e1", 5) + "," + hotExit("e2", 6) + "," + hotExit("e3", 7) + "," + hotExit("e4", 8) + "],"
            + "\"nav\": [" + nav("n2", 10) + "," + nav("n1", 11) + "]}";

    /**
     * Created anew in setUp for every test.
     */
    private PromoServer server;
    private Application app;
    private AppCompatActivity host;

    /**
     * The package is com.example. plus the name, which lets install mark the same app as present;
     * the image file and the label reuse that name.
     */
    private static String hotExit(String name, int id) {
        return "{\"url\": \"com.example." + name + "\", \"image\": \"" + name + ".png\", \"label\": \"" + name
                + "\", \"ad_id\": " + id + ", \"account name\": \"Alderwood\"}";
    }

    /**
     * Nav entries use other keys than hot and exit entries: app_name, app_description and
     * featured.
     */
    private static String nav(String name, int id) {
        return "{\"app_name\": \"" + name + "\", \"app_description\": \"d\", \"image\": \"" + name
                + ".png\", \"featured\": \"f.png\", \"url\": \"com.example." + name + "\", \"account name\": \"Quiet Orbit\", \"ad_id\": " + id + "}";
    }

    @Before
    public void setUp() throws Exception {
        Path data = Files.createTempFile("promos", ".json");
        Files.writeString(data, DATA);
        // The address is read back from the running server through baseUrl, not fixed here.
        server = new PromoServer(data, 0);
        server.start();
        // Set before the host and any promo view exist, since these views load their promos after
        // they are built.
        PromoApiImpl.baseUrl = server.baseUrl();
        app = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Glide keeps state across tests unless torn down.
        Glide.tearDown();
        ((PromoRepository) ((PromoManager) AppConfig.promoStore).database).appDatabase.close();
        server.stop();
    }

    private void install(String packageName) {
        // A PackageInfo with only a name is enough for the promo code to count that app as
        // installed.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds, each 20 ms of looper time and 25 ms of real sleep, so at least 10 s
        // of wall time before the assert reports "timed out".
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            // also runs the layout passes that give Glide its target sizes
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The real sleep gives the server and loader threads time to run; idling the looper
            // alone does not advance them.
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private Intent nextStarted() {
        // This pops from the application's queue, so each call uses up one started intent.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void exitScreenRateUsStaysCancelGivesNoResultQuitGivesOk() {
        ExitActivity.startForResult(host, 7);
        // startForResult only records the launch on the host; the exit activity is built from that
        // intent by hand.
        Intent start = shadowOf(host).getNextStartedActivityForResult().intent;

        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, start).setup().get();
        exit.binding.rateUsButton.performClick();
        // Rate us opens the store page of this app's own package and leaves the screen open.
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
        assertFalse(exit.isFinishing());
        exit.binding.cancelButton.performClick();
        assertTrue(exit.isFinishing());
        // Cancel finishes without setting a result, so the code stays RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(exit).getResultCode());

        // A second instance from the same intent, so the quit path starts clean.
        ExitActivity quit = Robolectric.buildActivity(ExitActivity.class, start).setup().get();
        quit.binding.quitButton.performClick();
        assertTrue(quit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(quit).getResultCode());
    }

    @Test
    public void hotListShowsTheHotPromosNotInstalledAndRowsOpenTheirPages() throws Exception {
        // b is installed, so of the two hot promos only a may remain.
        install("com.example.b");
        HotAppsActivity.start(host, false);
        HotAppsActivity hot = Robolectric.buildActivity(HotAppsActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        ActionBar bar = hot.getSupportActionBar();
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // The progress bar being gone marks the end of the load; the adapter is read only after
        // that.
        await(() -> hot.binding.progressBar.getVisibility() == View.GONE);
        PromoListAdapter adapter = hot.binding.item;
        assertSame(adapter, hot.binding.list.getAdapter());
        assertEquals(1, adapter.items.size());
        assertEquals("com.example.a", adapter.items.get(0).packageName);

        // The row exists only after a layout pass, which the looper idling in await runs.
        await(() -> hot.binding.list.getChildCount() == 1);
        PromoListAdapter.ViewHolder row = (PromoListAdapter.ViewHolder) hot.binding.list.findViewHolderForAdapterPosition(0);
        assertEquals("a", row.binding.appNameView.getText().toString());
        // The publisher text opens a store search by the account name from the data.
        row.binding.publisherView.performClick();
        assertEquals("market://search?q=pub:Alderwood", nextStarted().getDataString());
        row.binding.actionButton.performClick();
        // The install button opens the web store page for the package with more query parameters
        // after it, so only the prefix is compared.
        assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/apps/details?id=com.example.a&"));

        // Up is enabled above, and handling it finishes the screen.
        assertTrue(hot.onSupportNavigateUp());
        assertTrue(hot.isFinishing());
    }

    @Test
    public void hotBadgeShowsTheCountOfHotAppsNotInstalledAndHidesAtNone() throws Exception {
        // The badge starts gone and turns visible once its count is known; nothing is installed,
        // so both hot apps count and it shows 2.
        HotPromoView badge = new HotPromoView(host, null);
        assertEquals(View.GONE, badge.binding.root.getVisibility());
        await(() -> badge.binding.root.getVisibility() == View.VISIBLE);
        assertEquals("2", ((HotPromoBindingImpl) badge.binding).countView.getText().toString());

        // setTextColor takes a color resource id and resolves it, as the comparison through
        // ContextCompat shows.
        badge.setTextColor(R.color.promo_hot);
        assertEquals(ContextCompat.getColor(host, R.color.promo_hot), badge.binding.title.getCurrentTextColor());
        badge.setTypeFace(Typeface.BOLD);
        assertEquals(Typeface.BOLD, badge.binding.title.getTypeface().getStyle());

        badge.binding.root.performClick();
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(HotAppsActivity.class.getName(), list.getComponent().getClassName());

        // counted again from the table: both installed now
        install("com.example.a");
        install("com.example.b");
        HotPromoView none = new HotPromoView(host, null);
        // With no app left the badge stays gone, but its click listener is still set.
        assertTrue(none.binding.root.hasOnClickListeners());
        assertEquals(View.GONE, none.binding.root.getVisibility());
    }

    @Test
    public void exitPromoViewShowsTheFirstThreeExitPromosAndASlotOpensItsPage() throws Exception {
        ExitPromoView view = new ExitPromoView(host, null);
        // Attaching the view lets layout give Glide target sizes for the slots.
        host.setContentView(view);
        await(() -> view.adImageViews.stream().allMatch(slot -> slot.getVisibility() == View.VISIBLE));
        // promoAds keeps all four exit promos, while only the first three get a drawable in a
        // slot.
        assertEquals(4, view.promoAds.size());
        for (int i = 0; i < 3; i++) {
            assertNotNull(view.adImageViews.get(i).getDrawable());
        }

        // The second slot belongs to the second exit promo, e2.
        view.adImageViews.get(1).performClick();
        assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/apps/details?id=com.example.e2&"));
    }

    @Test
    public void navPromoViewShowsTheNavPromoNotInstalled() throws Exception {
        // n1 is installed, so the nav view must show n2.
        install("com.example.n1");
        NavPromoView nav = new NavPromoView(host, null);
        host.setContentView(nav);
        await(() -> nav.binding.popAd.rootView.getVisibility() == View.VISIBLE);
        // The container turns visible together with the pop ad.
        assertEquals(View.VISIBLE, nav.binding.container.getVisibility());
        assertEquals("n2", nav.binding.label.getText().toString());
        assertNotNull(nav.binding.popAd.adImage.getDrawable());
    }

    @Test
    public void startPromoDialogShowsOnceSkipsInstalledAppsAndCloses() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        // Registered so that destroying the activity at the end can be seen to close the dialog.
        activity.getLifecycle().addObserver(new StartPromoDialog());
        // dialog is a static field, cleared so that a dialog from an earlier test cannot count.
        StartPromoDialog.dialog = null;
        install("com.example.n1");
        PromoApp installed = new PromoApp();
        installed.packageName = "com.example.n1";
        PromoApp promo = new PromoApp();
        promo.packageName = "com.example.a";

        // An installed app is skipped, and no dialog is created.
        StartPromoDialog.show(activity, installed);
        assertNull(StartPromoDialog.dialog);

        StartPromoDialog.show(activity, promo);
        Dialog first = StartPromoDialog.dialog;
        assertTrue(first.isShowing());
        // A show while the first is open keeps that same dialog.
        StartPromoDialog.show(activity, promo);
        assertSame(first, StartPromoDialog.dialog);
        // The card takes 80 percent of the screen width; on a 400 px wide display that is 320 px.
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * .80f);
        assertEquals(width, first.findViewById(R.id.card).getLayoutParams().width);
        first.findViewById(R.id.closeButton).performClick();
        assertFalse(first.isShowing());

        // After a close, show builds a new dialog, and Back dismisses it.
        StartPromoDialog.show(activity, promo);
        Dialog second = StartPromoDialog.dialog;
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(second.isShowing());

        StartPromoDialog.show(activity, promo);
        Dialog third = StartPromoDialog.dialog;
        assertTrue(third.isShowing());
        // Destroying the activity closes a dialog that is still open.
        controller.pause().stop().destroy();
        assertFalse(third.isShowing());
    }

    @Test
    public void interstitialShowsThePromoOfAnAppNotInstalled() {
        install("com.example.n1");
        PromoApp notInstalled = new PromoApp();
        notInstalled.packageName = "com.example.a";
        notInstalled.appName = "a";
        PromoApp installed = new PromoApp();
        installed.packageName = "com.example.n1";
        installed.appName = "n1";
        // PromoRegistry.promos is a static list. It is cleared before filling and right after the
        // screen is built, so a failed assert leaves no entries for other tests.
        PromoRegistry.promos.clear();
        PromoRegistry.promos.add(notInstalled);
        PromoRegistry.promos.add(installed);
        host.startActivity(new Intent(host, InterstitialActivity.class));
        InterstitialActivity screen = Robolectric.buildActivity(InterstitialActivity.class, nextStarted()).setup().get();
        PromoRegistry.promos.clear();
        // Of the two entries only a is not installed, so its name is the one shown.
        assertEquals("a", screen.binding.appNameView.getText().toString());
    }

    @Test
    public void screensAreRightToLeftForAnRtlDefaultLocale() {
        // The default locale is process-wide, so it is restored in finally even when an assert
        // fails.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("ar"));
            ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
            // Both the window and the binding root take the right-to-left direction of the Arabic
            // locale.
            assertEquals(View.LAYOUT_DIRECTION_RTL, exit.getWindow().getDecorView().getLayoutDirection());
            assertEquals(View.LAYOUT_DIRECTION_RTL, exit.binding.getRoot().getLayoutDirection());
        } finally {
            Locale.setDefault(saved);
        }
    }
}
