/* Stand-in for the Braze SDK's notification style factory. Its Companion gives the log message for its value. */
package com.braze.push;

public class BrazeNotificationStyleFactory {

    public static final class Companion {

        public static String r(com.braze.models.push.BrazeNotificationPayload.ConversationMessage value) {
            return "Conversation message: " + value;
        }
    }
}
