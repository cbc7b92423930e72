package Ua;

import android.content.Context;

/** Stand-in for Google Play services' dynamite module version policy. */
public interface c_2 {

    I1.d_2 c(Context context, String moduleName, b_2 versions);
}
