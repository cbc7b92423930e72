/* Stand-in for the Braze SDK's user class: only the message suppliers called here. Each method gives the log message for its value. */
package com.braze;

public class BrazeUser {
    public static String r(com.braze.enums.Gender value) {
        return "Could not set gender: " + value;
    }
}
