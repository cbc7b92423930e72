/* Stand-in for the Braze SDK: an outgoing device model. Each method gives the log message for its value. */
package com.braze.models.outgoing;

public class g_2 {
    public static String a(com.braze.enums.DeviceKey value) {
        return "Device field: " + value;
    }
}
