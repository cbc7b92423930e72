// Stand-in for androidx.activity's ComponentActivity (AAR-only): an Activity with a back-press dispatcher.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public OnBackPressedDispatcher backInvokerDispatcher;

    /** Connects the activity's back invoker to the dispatcher. */
    public static void _access$addObserverForBackInvoker(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        // Only stores the dispatcher, whereas androidx hands it the back invoker when the activity
        // is created.
        activity.backInvokerDispatcher = dispatcher;
    }
}
