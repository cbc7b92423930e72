/* Stand-in for the Braze SDK: a push manager. Each method gives the log message for its value. */
package com.braze.managers;

public class q0_2 {
    public static String a(com.braze.models.push.a_2 value) {
        return "Push received: " + value;
    }
}
