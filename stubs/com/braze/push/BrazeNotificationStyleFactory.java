package com.braze.push;

/** Stand-in for the Braze SDK's BrazeNotificationStyleFactory; each call returns a text of its name and arguments. */
public class BrazeNotificationStyleFactory {
    public static final class Companion {
        public static String r(com.braze.models.push.BrazeNotificationPayload.ConversationMessage x) { return "BrazeNotificationStyleFactory.Companion.r(" + x + ")"; }
    }
}
