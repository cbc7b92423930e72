package gf;

import android.util.Log;

/** Stand-in for the Branch SDK's logger. */
public final class m_2 {

    private m_2() {
    }

    public static void h(String message) {
        Log.w("BranchSDK", message);
    }
}
