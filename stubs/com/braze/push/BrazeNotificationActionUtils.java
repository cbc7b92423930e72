/* Stand-in for the Braze SDK's notification action helpers. Each method gives the log message for its value. */
package com.braze.push;

public class BrazeNotificationActionUtils {
    public static String a(com.braze.models.push.BrazeNotificationPayload.ActionButton value) {
        return "Action button: " + value;
    }
}
