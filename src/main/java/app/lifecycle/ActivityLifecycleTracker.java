/*
 * Forwards the application's activity lifecycle events to listeners that callers register, on
 * devices at API 14 or later. The tracker keeps the Application and, only on those devices, a
 * registrar. Register wraps each listener in a platform ActivityLifecycleCallbacks object,
 * attaches it to the application and remembers it in a set, so that unregister can detach the
 * wrappers it created. On older devices the registrar stays null, so register returns false and
 * unregister does nothing.
 */
package app.lifecycle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class ActivityLifecycleTracker {
    private final Application application;
    /**
     * Null below API 14, which is why register and unregister check it before each use.
     */
    private LifecycleRegistrar registrar;

    public ActivityLifecycleTracker(Context context) {
        // The callbacks are tied to the process-wide Application rather than the passed context,
        // and the cast expects the application context to be that Application.
        application = (Application) context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            registrar = new LifecycleRegistrar(application);
        }
    }

    public void unregister() {
        if (registrar != null) {
            registrar.unregisterAll();
        }
    }

    /**
     * True only when the registrar exists and the listener was attached; false means no lifecycle
     * events will ever reach this listener.
     */
    public boolean register(ActivityLifecycleListener activityLifecycleListener) {
        return registrar != null && registrar.register(activityLifecycleListener);
    }

    private static class LifecycleRegistrar {

        private final Application application;
        /**
         * Remembers each wrapper passed to the application so unregisterAll can detach the same
         * objects; every register call adds a new wrapper, even for a listener already registered.
         */
        private final Set<Application.ActivityLifecycleCallbacks> callbacks = new HashSet<Application.ActivityLifecycleCallbacks>();

        LifecycleRegistrar(Application application) {
            this.application = application;
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private void unregisterAll() {
            for (Application.ActivityLifecycleCallbacks callback : callbacks) {
                application.unregisterActivityLifecycleCallbacks(callback);
            }
        }

        @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        private boolean register(final ActivityLifecycleListener listener) {
            // Without an application there is nothing to attach to, so the listener is rejected
            // before any wrapper is built.
            if (application == null) {
                return false;
            }
            // Each platform callback forwards its activity and bundle unchanged to the matching
            // listener method.
            Application.ActivityLifecycleCallbacks callback = new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity activity, Bundle bundle) {
                    listener.onActivityCreated(activity, bundle);
                }

                public void onActivityDestroyed(Activity activity) {
                    listener.onActivityDestroyed(activity);
                }

                public void onActivityPaused(Activity activity) {
                    listener.onActivityPaused(activity);
                }

                public void onActivityResumed(Activity activity) {
                    listener.onActivityResumed(activity);
                }

                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                    listener.onActivitySaveInstanceState(activity, bundle);
                }

                public void onActivityStarted(Activity activity) {
                    listener.onActivityStarted(activity);
                }

                public void onActivityStopped(Activity activity) {
                    listener.onActivityStopped(activity);
                }
            };

            application.registerActivityLifecycleCallbacks(callback);
            callbacks.add(callback);
            return true;
        }
    }

    /**
     * Subclasses must implement created, resumed and started; the other four callbacks default to
     * doing nothing, so overriding them is optional.
     */
    public static abstract class ActivityLifecycleListener {
        public abstract void onActivityCreated(Activity activity, Bundle savedInstanceState);

        public void onActivityDestroyed(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public abstract void onActivityResumed(Activity activity);

        public abstract void onActivityStarted(Activity activity);

        public void onActivityStopped(Activity activity) {
        }
    }
}
