/* Stand-in for the Braze SDK: an event helper. Each method gives the log message for its value. */
package com.braze.events;

public class a_2 {
    public static String a(e_2 value) {
        return "Publishing event: " + value;
    }
}
