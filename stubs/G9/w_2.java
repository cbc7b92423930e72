package G9;

import android.content.Context;

/** Stand-in for the Facebook SDK's FacebookSdk: keeps the application context it is given. */
public final class w_2 {

    /** The application context. */
    public static Context a;

    private w_2() {
    }

    /** The application context that was set. */
    public static Context a() {
        return a;
    }

    /** The Graph API version that dialog and request paths start with, as the app sets it. */
    public static String apiVersion;

    /**
     * Gives null when a is unset, where FacebookSdk throws because the SDK is not initialized.
     */
    public static Context getApplicationContext() {
        return a;
    }

    public static String getApiVersion() {
        return apiVersion;
    }
}
