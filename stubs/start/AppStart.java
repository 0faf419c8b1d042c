/*
 * Launches the launcher activity under Robolectric and advances the main looper 500 ms so that its
 * delayed start fires. It then launches the activity that was requested and prints each activity's
 * view tree, with visibility, size, position, text and image resource names.
 */
package start;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, in place of a device's launcher: launches the manifest's launcher activity, lets its
 * 500 ms pass, starts the activity it asked for, and prints what each shows on screen. Run it with
 * the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
        Activity splash = launch(launch);

        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println(name(splash) + (splash.isFinishing() ? " finished" : " still running")
                + ", and asked for " + next.getComponent().getShortClassName().substring(1));
        launch(next);
    }

    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println();
        System.out.println(name(activity) + " on screen:");
        print(activity.findViewById(android.R.id.content), "  ");
        System.out.println();
        return activity;
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName().isEmpty()
                ? view.getClass().getSuperclass().getSimpleName() : view.getClass().getSimpleName());
        line.append(view.getVisibility() == View.VISIBLE ? " shown" : " hidden");
        line.append(" ").append(view.getWidth()).append("x").append(view.getHeight())
                .append(" at ").append(view.getLeft()).append(",").append(view.getTop());
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append("\"");
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            line.append(" @").append(view.getResources().getResourceName(id));
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static String name(Activity activity) {
        return activity.getClass().getSimpleName();
    }
}
