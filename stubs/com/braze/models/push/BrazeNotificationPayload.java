/* Stand-in for the Braze SDK's notification payload: only its nested types are used here. */
package com.braze.models.push;

public class BrazeNotificationPayload {

    public static class ActionButton {
    }

    public static class ConversationMessage {
    }
}
