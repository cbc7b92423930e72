package Ua;

import android.content.Context;

/** Stand-in for Google Play services' dynamite module versions: the local one (b) and the remote one (a). */
public interface b_2 {

    int b(Context context, String moduleName);

    int a(Context context, String moduleName, boolean forceStaging);
}
