/* Stand-in for the Braze SDK: the enum of device fields (only passed around here). */
package com.braze.enums;

public enum DeviceKey {
}
