package d1;

import android.content.Context;

/** Stand-in for androidx LocalBroadcastManager (an AAR): one instance, keeping its context. */
public final class b_2 {

    private static b_2 instance;

    public final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    /** The one instance, made with the first context given. */
    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            // Keeps the given context, not its application context as androidx does.
            instance = new b_2(context);
        }
        return instance;
    }
}
