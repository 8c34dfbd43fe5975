/*
 * Runs the whole app inside a Robolectric test and prints the screen it ends on. A local promo
 * server is started with its sample file, and PromoApiImpl is pointed at it. Then the launcher
 * intent is played, followed by every explicit activity intent the current activity starts, until
 * none is left. On each hop the old activity is paused, the new one is set up, and the old one is
 * stopped and destroyed only if it is finishing. The main looper then runs so that delayed work
 * and network replies can land. At the end, print walks the last activity's view tree, and the
 * tree of any dialog still showing over it.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.promo.api.PromoApiImpl;

import com.google.android.material.tabs.TabLayout;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import promoserver.PromoServer;

/**
 * Starts the app as its host does here (README: "Start the app"): the promo stand-in on 127.0.0.1
 * with its sample data, the process lifecycle's manifest initializer, the manifest's launcher
 * activity, then each activity a started intent names, as the system would; prints the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        PromoServer server = new PromoServer(Path.of("stubs/promo-server/promos.json"), 0);
        server.start();
        // Set before the first activity is built, so the app's promo requests go to the server
        // started above.
        PromoApiImpl.baseUrl = server.baseUrl();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> current = null;
        while (intent != null) {
            ActivityController<? extends Activity> next = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            // The order follows the system. The old activity pauses before the new one is created
            // and resumed, and stops only after that; it is destroyed only if it called finish().
            if (current != null) {
                current.pause();
            }
            next.setup();
            if (current != null) {
                current.stop();
                if (current.get().isFinishing()) {
                    current.destroy();
                }
            }
            current = next;
            // The splash's 3 s, then the answers of the promo stand-in (Volley delivers on the main thread).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Thirty rounds of 100 ms of real sleep give background threads about 3 s to post
            // their results; each round runs whatever has reached the looper.
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            intent = shadowOf(current.get()).getNextStartedActivity();
            // Intents without a component cannot be built as one of the app's activities, so they
            // are logged and skipped. The outer loop ends once no started intent remains.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("Started (not an activity of the app): " + intent);
                intent = shadowOf(current.get()).getNextStartedActivity();
            }
        }
        server.stop();

        Activity activity = current.get();
        System.out.println("\n=== Screen: " + activity.getClass().getName() + " — " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        // The latest dialog may already be dismissed, so only a dialog still showing is printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("=== Dialog over it:");
            print(dialog.getWindow().getDecorView());
        }
        System.out.println("===\n");
    }

    /** The tabs and the texts on screen (shown and inside the window; a closed drawer or another page is not). */
    private static void print(View view) {
        // A view that is hidden, fully clipped or outside the window returns before its children
        // are visited, so the whole subtree under it is skipped.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            List<String> icons = new ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                icons.add(tabs.getTabAt(i).getIcon() == null ? "no icon" : iconName(tabs.getTabAt(i).getIcon()));
            }
            // TabLayout is a ViewGroup, so its tab views are also walked below and their labels
            // print as Text lines.
            System.out.println("Tabs: " + tabs.getTabCount() + " " + icons + ", selected: " + tabs.getSelectedTabPosition());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Runs of whitespace collapse to one space, and the ends are trimmed: "Hi\n  there "
            // prints as "Hi there".
            System.out.println("Text: " + ((TextView) view).getText().toString().replaceAll("\\s+", " ").trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String iconName(android.graphics.drawable.Drawable icon) {
        // getCreatedFromResId gives -1 for a drawable that was not loaded from a resource; in that
        // case the label is just "icon".
        int id = shadowOf(icon).getCreatedFromResId();
        return id == -1 ? "icon" : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }
}
