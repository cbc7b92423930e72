package com.braze.push;

/** Stand-in for the Braze SDK's BrazeFirebaseMessagingService (not a Service here); each call returns a text of its name and arguments. */
public class BrazeFirebaseMessagingService {
    public static final class Companion {
        public static String i(com.google.firebase.messaging.u_2 x) { return "BrazeFirebaseMessagingService.Companion.i(" + x + ")"; }
    }
}
