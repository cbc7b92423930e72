package androidx.core.view;

import android.view.View;

/** Stand-in for androidx.core's ViewCompat (AAR-only), under its shrunk member name. */
public class ViewCompat {
    /** getFitsSystemWindows. */
    public static boolean o(View view) {
        return view.getFitsSystemWindows();
    }
}
