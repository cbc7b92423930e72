/* Stand-in for the Braze SDK: a manager. Each method gives the log message for its value. */
package com.braze.managers;

public class v_2 {
    public static String a(v_2 value) {
        return "Manager state: " + value;
    }
}
