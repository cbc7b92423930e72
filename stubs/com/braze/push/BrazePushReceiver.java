package com.braze.push;

/** Stand-in for the Braze SDK's push receiver; each call returns a text of its name and arguments. */
public class BrazePushReceiver {
    public static String y(String x, android.content.Intent y) { return "BrazePushReceiver.y(" + x + ", " + y + ")"; }
    public static final class Companion {
        public static String d(androidx.core.app.NotificationManagerCompat x) { return "BrazePushReceiver.Companion.d(" + x + ")"; }
    }
}
