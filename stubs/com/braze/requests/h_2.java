/* Stand-in for the Braze SDK: a request helper. Each method gives the log message for its value. */
package com.braze.requests;

public class h_2 {
    public static String a(n_2 value) {
        return "Request: " + value;
    }
}
