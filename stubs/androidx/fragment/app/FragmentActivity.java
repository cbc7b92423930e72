package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for androidx.fragment's FragmentActivity (served only as an AAR): a plain Activity here. */
public class FragmentActivity extends Activity {
}
