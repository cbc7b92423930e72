/* Stand-in for the Braze SDK: a trigger manager. Each method gives the log message for its value. */
package com.braze.triggers.managers;

public class a_2 {
    public static String a(java.io.File value) {
        return "Trigger file: " + value;
    }
}
