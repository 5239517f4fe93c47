/*
 * Builds a tap by hand and sends it to two touch views, each attached to a live Robolectric
 * activity. It counts how often each view's click listener fires, and both ActionTouchView and
 * PagoSwitch must report one click.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import widgets.PagoSwitch;

/**
 * The touch switches without an action-up listener: a tap on an enabled one (down, a small move, up) clicks it
 * once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionTouchViewTest {

    @Test
    public void aTapOnAnEnabledSwitchClicksItOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both views are built on a Material3 light theme wrapped around the activity, so any
        // theme attribute they resolve comes from that theme.
        ContextThemeWrapper context =
                new ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_Material3_Light);

        assertEquals(1, clicksOfOneTap(activity, new ActionTouchView(context)));
        assertEquals(1, clicksOfOneTap(activity, new PagoSwitch(context)));
    }

    /**
     * Makes the view the activity's whole content and sends one down, move and up sequence that
     * shares a single down time. Returns the click count read after the main looper has run
     * anything posted.
     */
    private static int clicksOfOneTap(Activity activity, View view) {
        AtomicInteger clicks = new AtomicInteger();
        view.setOnClickListener(v -> clicks.incrementAndGet());
        activity.setContentView(view);
        // Idling first runs the pending layout pass, so the view is attached and measured before
        // the touch events arrive.
        ShadowLooper.idleMainLooper();

        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        // The move shifts x by one pixel within 10 ms, and the sequence must still count as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, 11f, 10f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, 11f, 10f, 0));
        // A click can be posted instead of delivered inside the up event, so the looper runs again
        // before the counter is read.
        ShadowLooper.idleMainLooper();
        return clicks.get();
    }
}
