package com.braze.models.push;

/** Stand-in for the Braze SDK's BrazeNotificationPayload; only its nested types are used here. */
public class BrazeNotificationPayload {
    public static class ActionButton {
    }

    public static class ConversationMessage {
    }
}
