/* Stand-in for the Braze SDK: an id manager. Each method gives the log message for its value. */
package com.braze.managers;

public class c0_2 {
    public static String a(java.util.LinkedHashSet<String> value) {
        return "Tracked ids: " + value;
    }
}
