/* Stand-in for the Braze SDK: a dispatch helper. Each method gives the log message for its value. */
package com.braze.dispatch;

public class g_2 {
    public static String a(com.braze.storage.c1_2 value) {
        return "Dispatching storage: " + value;
    }
}
