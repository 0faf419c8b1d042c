/*
 * Checks under Robolectric that a created SplashActivity puts the title drawable first in its
 * content view, starts nothing and stays open through 499 ms of main-looper time, then at 500 ms
 * starts MainActivity and finishes. Time is advanced by idling the main looper, so the delay is
 * measured on Robolectric's clock rather than in real time.
 */
package jp.obririx.tests;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import jp.obririx.myPESEU.MainActivity;
import jp.obririx.myPESEU.R;
import jp.obririx.myPESEU.SplashActivity;

/** Job 1: the launcher's activity shows the splash, then gives way to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashShowsTitleThenStartsMainActivityAfter500msAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        ImageView title = (ImageView) content.getChildAt(0);
        assertEquals(R.drawable.title, shadowOf(title.getDrawable()).getCreatedFromResId());

        ShadowActivity shadow = shadowOf(splash);
        // Stopping 1 ms short and then idling that last millisecond pins the delay at exactly 500
        // ms: a shorter delay fails the next two checks, and a longer one fails the checks after
        // them.
        ShadowLooper.idleMainLooper(499, MILLISECONDS);
        assertNull(shadow.getNextStartedActivity());
        assertFalse(splash.isFinishing());

        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
