/* Stand-in for the Braze SDK's Firebase messaging service (not a real Service here). Its Companion gives the log message for its value. */
package com.braze.push;

public class BrazeFirebaseMessagingService {

    public static final class Companion {

        public static String i(com.google.firebase.messaging.u_2 value) {
            return "Remote message: " + value;
        }
    }
}
