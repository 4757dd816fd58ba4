/*
 * Checks that ActivityLifecycleTracker forwards app-wide activity callbacks to a registered
 * listener and stops after unregister. The listener appends one word per callback it handles, and
 * a Robolectric activity run through its whole life must yield them in lifecycle order.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerTest {
    private final List<String> events = new ArrayList<>();

    /**
     * Only four callbacks are overridden, so stop and destroy add nothing and the expected list
     * has four entries.
     */
    private final ActivityLifecycleTracker.ActivityLifecycleListener listener = new ActivityLifecycleTracker.ActivityLifecycleListener() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            events.add("created");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            events.add("resumed");
        }

        @Override
        public void onActivityStarted(Activity activity) {
            events.add("started");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            events.add("paused");
        }
    };

    @Test
    public void forwardsActivityEventsUntilUnregistered() {
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker(RuntimeEnvironment.getApplication());
        assertTrue(tracker.register(listener));
        Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy();
        assertEquals(List.of("created", "started", "resumed", "paused"), events);

        tracker.unregister();
        Robolectric.buildActivity(Activity.class).setup();
        // Still four: the second activity's create, start and resume reached no listener after
        // unregister.
        assertEquals(4, events.size());
    }
}
