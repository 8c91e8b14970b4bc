package com.kh.product;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Drives the app's screens as a person does: starts them, taps, lets the clock run.
 */
final class Screens {

    static MainActivity startMain() {
        return start(MainActivity.class, new Intent());
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup runs create, start and resume. visible attaches the window so views are laid out
        // and take clicks.
        T started = Robolectric.buildActivity(activity, intent).setup().visible().get();
        // 100 ms lets work posted from onCreate, such as fragment transactions, run before the
        // test looks.
        idle(100);
        return started;
    }

    /** Starts the screen that {@code from} asked for, which must be {@code activity}. */
    static <T extends Activity> T next(Activity from, Class<T> activity) {
        Intent intent = nextIntent(from);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return start(activity, intent);
    }

    static Intent nextIntent(Activity from) {
        // Each call removes the intent it returns. The next call gives the following intent, or
        // null when none is left.
        return shadowOf(from).getNextStartedActivity();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Only drains what is due now; the clock does not move.
        idle(0);
    }

    /** Runs what is due, then moves the clock on by {@code millis} in small steps. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        // Steps of 50 ms fire timers in order and at most 50 ms late. A span that is not a
        // multiple of 50 is rounded up, so 120 runs 150.
        for (long done = 0; done < millis; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private Screens() {
    }
}
