/* Stand-in for the Braze SDK: a session manager. Each method gives the log message for its value. */
package com.braze.managers;

public class b1_2 {
    public static String a(x0_2 value) {
        return "Session change: " + value;
    }

    public static String a(com.braze.events.internal.t_2 value) {
        return "Session event: " + value;
    }
}
