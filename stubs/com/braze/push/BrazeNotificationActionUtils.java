package com.braze.push;

/** Stand-in for the Braze SDK's BrazeNotificationActionUtils; each call returns a text of its name and arguments. */
public class BrazeNotificationActionUtils {
    public static String a(com.braze.models.push.BrazeNotificationPayload.ActionButton x) { return "BrazeNotificationActionUtils.a(" + x + ")"; }
}
