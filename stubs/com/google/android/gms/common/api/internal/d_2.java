// Stand-in for Google Play services' BackgroundDetector: tells its listeners when the app goes to
// the background (its UI is hidden) or back to the foreground (an activity resumes).
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import java.util.ArrayList;

public final class d_2 implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    public static final d_2 e = new d_2();

    private final ArrayList<Listener> listeners = new ArrayList<>();
    private boolean initialized;
    private boolean background;

    public interface Listener {
        void onBackgroundStateChanged(boolean background);
    }

    /** Starts watching the application, once. */
    public static void b(Application application) {
        synchronized (e) {
            if (!e.initialized) {
                application.registerActivityLifecycleCallbacks(e);
                application.registerComponentCallbacks(e);
                e.initialized = true;
            }
        }
    }

    public void a(Listener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
    }

    private void setBackground(boolean value) {
        ArrayList<Listener> current;
        synchronized (this) {
            if (background == value) {
                return;
            }
            background = value;
            current = new ArrayList<>(listeners);
        }
        for (Listener listener : current) {
            listener.onBackgroundStateChanged(value);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            setBackground(true);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        setBackground(false);
    }

    /**
     * Creating an activity changes nothing here, while Play services' BackgroundDetector also
     * marks the app as in the foreground then, as it does on resume.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {}

    @Override
    public void onLowMemory() {}
}
