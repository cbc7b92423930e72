/* Stand-in for the Braze SDK's push receiver (not a real BroadcastReceiver here). Its Companion gives the log message for its value. */
package com.braze.push;

public class BrazePushReceiver {

    public static final class Companion {

        public static String d(androidx.core.app.NotificationManagerCompat value) {
            return "Notification manager: " + value;
        }
    }
}
