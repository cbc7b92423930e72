/* Stand-in for the Braze SDK: a manager. Each method gives the log message for its value. */
package com.braze.managers;

public class b_2 {
    public static String a(b_2 value) {
        return "Manager state: " + value;
    }
}
