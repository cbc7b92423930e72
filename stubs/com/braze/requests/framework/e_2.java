/* Stand-in for the Braze SDK: a request framework helper. Each method gives the log message for its value. */
package com.braze.requests.framework;

public class e_2 {
    public static String a(g_2 value) {
        return "Request: " + value;
    }
}
