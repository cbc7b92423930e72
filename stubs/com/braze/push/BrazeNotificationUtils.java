package com.braze.push;

/** Stand-in for the Braze SDK's BrazeNotificationUtils; each call returns a text of its name and arguments. */
public class BrazeNotificationUtils {
    public static String g0(android.app.NotificationChannel x) { return "BrazeNotificationUtils.g0(" + x + ")"; }
}
