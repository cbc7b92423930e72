/* Stand-in for the Braze SDK's notification helpers. Each method gives the log message for its value. */
package com.braze.push;

public class BrazeNotificationUtils {
    public static String g0(android.app.NotificationChannel value) {
        return "Notification channel: " + value;
    }
}
