/* Stand-in for the Braze SDK: a content manager. Each method gives the log message for its value. */
package com.braze.managers;

public class b0_2 {
    public static String a(com.braze.models.dust.d_2 value) {
        return "Content added: " + value;
    }

    public static String b(com.braze.models.dust.e_2 value) {
        return "Content removed: " + value;
    }
}
