/* Stand-in for the Braze SDK: an outgoing event model. Each method gives the log message for its value. */
package com.braze.models.outgoing.event;

public class a_2 {
    public static String b(com.braze.models.q_2 value) {
        return "Event: " + value;
    }
}
