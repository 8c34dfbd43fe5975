/*
 * Runs PromoManager's fetch, load, count, shown-mark and click jobs under Robolectric against a
 * PromoServer that serves DATA from a temporary JSON file. setUp starts the server, points the
 * static PromoApiImpl.baseUrl at it and takes the manager the Application built from
 * AppConfig.promoStore. Fetches report through a Recorder and finish once await sees onDone,
 * pumping the main looper meanwhile. Assertions then read the Room DAO, the default shared
 * preferences, the server's click counts and the recorded analytics events. tearDown closes the
 * database and stops the server.
 */
package app.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Pair;

import app.main.AppConfig;
import app.promo.api.PromoApiImpl;
import app.promo.core.callback.PromoCallback;
import app.promo.core.callback.PromoLoadCallback;
import app.promo.database.PromoDao;
import app.promo.database.PromoRepository;
import app.promo.manager.PromoManager;
import app.promo.model.PromoApp;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import promoserver.PromoServer;

/** The promo jobs through the PromoManager that the app's Application creates, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PromoJobsTest {
    /**
     * Per the tests below, each valid hot or exit entry has a label, and each valid dialog entry
     * has app_name and featured. The exit entry without a label, the plain string and the dialog
     * entry without featured are expected to be dropped. Image names are relative, and featured is
     * kept verbatim.
     */
    private static final String DATA = "{"
            + "\"hot\": ["
            + " {\"url\": \"com.example.a\", \"image\": \"a.png\", \"label\": \"A\", \"ad_id\": 1, \"account name\": \"Alderwood\"},"
            + " {\"url\": \"com.example.b\", \"image\": \"b.png\", \"label\": \"B\", \"ad_id\": 2, \"account name\": \"Quiet Orbit\"}],"
            + "\"exit\": ["
            + " {\"url\": \"com.example.e\", \"image\": \"e.png\", \"label\": \"E\", \"ad_id\": 5, \"account name\": \"Brave Otter\"},"
            + " {\"url\": \"com.example.nolabel\", \"image\": \"x.png\", \"ad_id\": 6, \"account name\": \"Brave Otter\"}],"
            + "\"dialog\": ["
            + " {\"app_name\": \"D\", \"app_description\": \"Desc\", \"image\": \"d.png\", \"featured\": \"http://img.test/f.png\","
            + "  \"url\": \"com.example.d\", \"account name\": \"Alex Sample\", \"ad_id\": 7},"
            + " \"not an object\","
            + " {\"app_name\": \"NoFeature\", \"app_description\": \"x\", \"image\": \"n.png\", \"url\": \"com.example.n\","
            + "  \"account name\": \"Alex Sample\", \"ad_id\": 8}]"
            + "}";

    /**
     * Both fields are rebuilt in setUp for every test.
     */
    private PromoServer server;
    private PromoManager manager;

    @Before
    public void setUp() throws Exception {
        Path data = Files.createTempFile("promos", ".json");
        Files.writeString(data, DATA);
        // The server must be started before baseUrl() is read, and the static baseUrl must be set
        // before any fetch.
        server = new PromoServer(data, 0);
        server.start();
        PromoApiImpl.baseUrl = server.baseUrl();
        manager = (PromoManager) AppConfig.promoStore;
    }

    @After
    public void tearDown() {
        ((PromoRepository) manager.database).appDatabase.close();
        server.stop();
    }

    /** Collects what a fetch or load hands on; "done" marks onDone. */
    private static class Recorder implements PromoCallback, PromoLoadCallback {
        /**
         * Promos in callback order, plus, when dao is set, the sorted names stored for that
         * promo's type at the moment each promo was handed on.
         */
        final List<PromoApp> promos = new ArrayList<>();
        final List<String> storedWhenHandedOn = new ArrayList<>();
        boolean done;
        PromoDao dao;

        @Override
        public void onPromoApp(PromoApp promo) {
            // Fails the test if a promo arrives after onDone.
            assertFalse(done);
            promos.add(promo);
            if (dao != null) {
                storedWhenHandedOn.add(names(dao.getPromosByType(promo.type)));
            }
        }

        @Override
        public void onDone() {
            done = true;
        }
    }

    private PromoDao dao() {
        return (PromoDao) ((PromoRepository) manager.database).appDatabase.promoDao();
    }

    private static PromoApp promo(String packageName, String type, int adId) {
        PromoApp promo = new PromoApp();
        promo.packageName = packageName;
        promo.type = type;
        promo.adId = adId;
        promo.appName = packageName;
        return promo;
    }

    private static String names(List<PromoApp> promos) {
        return promos.stream().map(p -> p.packageName).sorted().collect(Collectors.joining(","));
    }

    /**
     * Polls up to 400 times with 25 ms sleeps, about ten seconds. Each round idles the main looper
     * so callbacks posted there can run, and the test fails with "timed out" if the condition
     * never holds.
     */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Setting dao makes the recorder snapshot the table on each callback.
     */
    private Recorder fetch(String type) throws InterruptedException {
        Recorder recorder = new Recorder();
        recorder.dao = dao();
        manager.fetchPromos(type, recorder);
        await(() -> recorder.done);
        return recorder;
    }

    @Test
    public void fetchReplacesTheStoredPromosOfItsTypeOnly() throws Exception {
        // The stale hot row (ad 9) must be gone after the fetch, while the exit row must survive,
        // since replacement is per type.
        dao().insertAdapter.insert(promo("com.example.old", "hot", 9));
        dao().insertAdapter.insert(promo("com.example.e", "exit", 5));
        assertFalse(manager.wasShown("hot"));

        Recorder recorder = fetch("hot");

        assertEquals("com.example.a,com.example.b", names(recorder.promos));
        // each promo is in the table before the callback hears of it
        assertEquals(List.of("com.example.a", "com.example.a,com.example.b"), recorder.storedWhenHandedOn);
        assertEquals("com.example.a,com.example.b", names(dao().getPromosByType("hot")));
        assertEquals("com.example.e", names(dao().getPromosByType("exit")));
        // A successful fetch also sets the shown mark for its type.
        assertTrue(manager.wasShown("hot"));
    }

    @Test
    public void bothEntryFormatsAreParsedAndBadEntriesDropped() throws Exception {
        // Of the three dialog entries, only the first, which is a full object with featured,
        // survives.
        List<PromoApp> app = fetch("dialog").promos;
        assertEquals(1, app.size());
        PromoApp d = app.get(0);
        assertEquals("D", d.appName);
        assertEquals("Desc", d.appDescription);
        // Relative image names are resolved under baseUrl + "images/".
        assertEquals(server.baseUrl() + "images/d.png", d.imageUrl);
        assertEquals("http://img.test/f.png", d.featureUrl);
        assertEquals("com.example.d", d.packageName);
        assertEquals("Alex Sample", d.accountName);
        assertEquals(7, d.adId);
        assertEquals("dialog", d.type);

        List<PromoApp> ad = fetch("exit").promos;
        assertEquals(1, ad.size());
        PromoApp e = ad.get(0);
        assertEquals("E", e.appName);
        assertEquals("com.example.e", e.packageName);
        assertEquals(server.baseUrl() + "images/e.png", e.imageUrl);
        assertEquals("Brave Otter", e.accountName);
        assertEquals(5, e.adId);
        assertEquals("exit", e.type);
        assertNull(e.appDescription);
        assertNull(e.featureUrl);
        // The unlabelled exit entry is not stored either.
        assertEquals("com.example.e", names(dao().getPromosByType("exit")));
    }

    @Test
    public void loadDeliversTheStoredPromosWithoutTheServer() {
        // With the server stopped, the promos can only come from the table.
        server.stop();
        dao().insertAdapter.insert(promo("com.example.a", "nav", 1));
        dao().insertAdapter.insert(promo("com.example.b", "nav", 2));
        dao().insertAdapter.insert(promo("com.example.c", "hot", 3));

        Recorder recorder = new Recorder();
        // No await follows, so delivery and onDone happen before loadPromo returns, and only rows
        // of type "nav" are handed on.
        manager.loadPromo("nav", recorder, 0);

        assertEquals("com.example.a,com.example.b", names(recorder.promos));
        assertTrue(recorder.done);
    }

    @Test
    public void countSkipsInstalledApps() {
        dao().insertAdapter.insert(promo("com.example.a", "hot", 1));
        dao().insertAdapter.insert(promo("com.example.b", "hot", 2));
        dao().insertAdapter.insert(promo("com.example.c", "hot", 3));
        dao().insertAdapter.insert(promo("com.example.d", "exit", 4));
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.b";
        // Three hot rows minus the installed com.example.b gives 2, and the exit row is not
        // counted.
        shadowOf(AppConfig.context.getPackageManager()).installPackage(installed);

        // Starts at -1 so a callback that never runs is caught. The assertion right after the call
        // relies on the count arriving synchronously.
        int[] count = {-1};
        ((PromoRepository) manager.database).countPromos("hot", n -> count[0] = n);
        assertEquals(2, count[0]);
    }

    @Test
    public void shownMarkLastsOneDay() {
        assertFalse(manager.wasShown("nav"));
        // Marks are kept per type, so marking nav leaves hot unmarked.
        manager.markShown("nav");
        assertTrue(manager.wasShown("nav"));
        assertFalse(manager.wasShown("hot"));

        // wasShown reads a timestamp stored under "PROMO " + type. One day plus one second ago
        // counts as expired, while one day minus a minute ago is still shown.
        PreferenceManager.getDefaultSharedPreferences(AppConfig.context).edit()
                .putLong("PROMO nav", System.currentTimeMillis() - 86400000L - 1000L).commit();
        assertFalse(manager.wasShown("nav"));
        PreferenceManager.getDefaultSharedPreferences(AppConfig.context).edit()
                .putLong("PROMO nav", System.currentTimeMillis() - 86400000L + 60000L).commit();
        assertTrue(manager.wasShown("nav"));
    }

    @Test
    public void openAppPageReportsTheClickToTheServer() throws Exception {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppConfig.context);
        // Clears earlier events so that only this test's events are compared.
        analytics.events.clear();
        // Index 1 is com.example.b (ad 2, label B), and the only dialog promo is D (ad 7).
        PromoApp hot = fetch("hot").promos.get(1);
        PromoApp dialog = fetch("dialog").promos.get(0);

        hot.openAppPage();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().startsWith("https://play.google.com/store/apps/details?id=com.example.b&"));
        hot.openAppPage();
        dialog.openAppPage();

        // Hot clicks are reported to gethotexit.php and dialog clicks to getalladv.php by ad id.
        // Two hot clicks give 2, and ad 2 never reaches getalladv.php.
        await(() -> server.clicks("gethotexit.php", 2) == 2 && server.clicks("getalladv.php", 7) == 1);
        assertEquals(0, server.clicks("getalladv.php", 2));

        List<String> events = new ArrayList<>();
        for (Pair<String, Bundle> event : analytics.events) {
            // Each event's bundle maps the package name to the app name. The getString default
            // lets one lookup read either promo's bundle.
            events.add(event.first + ":" + event.second.getString(hot.packageName, event.second.getString(dialog.packageName)));
        }
        // Every click logs PROMO_CLICK, followed by an event named after the promo's type, in
        // click order.
        assertEquals(List.of("PROMO_CLICK:B", "hot:B", "PROMO_CLICK:B", "hot:B", "PROMO_CLICK:D", "dialog:D"), events);
    }
}
