/*
 * A Robolectric test that walks the app screen by screen without asserting anything. Each pass
 * builds and sets up the activity for the current intent, advances time, prints the visible texts
 * and saves PNGs of the window and of any dialog that is showing. It then optionally clicks the
 * next listed view and follows the next activity the app started. It stops after the screens
 * limit, or when nothing was started and no relaunches are left.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would: the manifest's Application, then the launcher activity (or the
 * one named by -Dactivity=class), then each activity the app starts in turn. Every screen's
 * visible texts are printed and its picture is written to target/screens/.
 * -Dclick=id,... clicks those views (by id name, in the shown dialog or screen) in turn, and
 * -Dlaunches=N starts the launcher again when the app starts nothing more.
 * Run: mvn -q test -Dtest=AppStart [-Dactivity=app.menu.MainActivity2] [-Dseconds=5] [-Dscreens=6]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        // An empty activity property means the package's launcher intent is used. Otherwise the
        // named class is started inside the app's package.
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setComponent(new ComponentName(app, name));
        if (intent == null) throw new IllegalStateException("no launcher activity: name one with -Dactivity=");
        // The defaults are 5 seconds of waiting per step, 6 screens and 1 launch, which means no
        // relaunch.
        long seconds = Long.getLong("seconds", 5);
        int screens = Integer.getInteger("screens", 6);
        int launches = Integer.getInteger("launches", 1);
        // Splitting an empty string gives [""], and remove("") drops that single entry, so leaving
        // click unset gives an empty list.
        List<String> clicks = new ArrayList<>(Arrays.asList(System.getProperty("click", "").split(",")));
        clicks.remove("");
        // The first intent is kept so that relaunches can reuse it.
        Intent launch = intent;
        new File("target/screens").mkdirs();
        // A device holds a sticky battery broadcast from boot on; the host has none until one is sent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        // The pre-decrement runs only when no intent is pending, thanks to short-circuit
        // evaluation. Each time nothing was started it uses one launch, so launches=1 ends the
        // loop at once and launches=3 allows two relaunches.
        for (int i = 1; (intent != null || --launches > 0) && i <= screens; i++) {
            if (intent == null) {
                System.out.println("== the app is started again");
                intent = launch;
            }
            // The intent must name an explicit component, which both the launcher intent and the
            // ComponentName intent do.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("== screen " + i + ": " + cls.getName());
            // setup() drives the activity through create, start, postCreate, resume and becoming
            // visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            // Waiting before the capture gives delayed posts and background work time to show on
            // screen.
            runFor(seconds);
            Activity activity = controller.get();
            show(activity.getWindow().getDecorView(), "target/screens/" + i + "-" + cls.getSimpleName() + ".png");
            // The latest dialog may belong to an earlier screen; isShowing skips any that have
            // been dismissed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog");
                show(dialog.getWindow().getDecorView(), "target/screens/" + i + "-" + cls.getSimpleName() + "-dialog.png");
            }
            // Only the first pending click is tried on each screen. An unknown id name resolves to
            // 0, so no click happens. A click whose view is not found stays pending for the next
            // screen.
            int id = clicks.isEmpty() ? 0 : app.getResources().getIdentifier(clicks.get(0), "id", app.getPackageName());
            // A showing dialog that holds the id is searched first; otherwise the view is looked
            // up in the activity.
            View target = id == 0 ? null : dialog != null && dialog.isShowing() && dialog.findViewById(id) != null
                    ? dialog.findViewById(id) : activity.findViewById(id);
            if (target != null) {
                System.out.println("-- click " + clicks.remove(0));
                target.performClick();
                runFor(seconds);
            }
            // Takes the oldest activity start recorded since the previous call. Null ends the walk
            // unless relaunches remain.
            intent = shadowOf(app).getNextStartedActivity();
            if (activity.isFinishing()) System.out.println("(finished)");
        }
    }

    /** Lets the seconds pass on the main looper's clock and in real time, for work on other threads. */
    private static void runFor(long seconds) throws InterruptedException {
        // Runs seconds × 10 steps of 100 ms, so 5 seconds gives 50 sleeps and 50 idleFor calls.
        // The looper's clock and real time advance together, which lets other threads finish and
        // post back.
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void show(View root, String png) throws Exception {
        printTexts(root);
        // A view that has not been laid out has zero size, and Bitmap.createBitmap rejects that,
        // so only its texts are printed.
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png);
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped entirely.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
