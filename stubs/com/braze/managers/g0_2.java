/* Stand-in for the Braze SDK: a push token manager. Each method gives the log message for its value. */
package com.braze.managers;

public class g0_2 {
    public static String a(com.google.android.gms.tasks.Task<?> value) {
        return "Token task finished: " + value;
    }
}
