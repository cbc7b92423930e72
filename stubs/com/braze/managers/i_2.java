/* Stand-in for the Braze SDK: a manager. Each method gives the log message for its value. */
package com.braze.managers;

public class i_2 {
    public static String a(i_2 value) {
        return "Manager state: " + value;
    }
}
