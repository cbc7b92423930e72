package com.braze.enums;

/** Stand-in for the Braze SDK's device key enum: its constants. */
public enum DeviceKey {
    ANDROID_VERSION, CARRIER, BRAND, MODEL, RESOLUTION, LOCALE, TIMEZONE
}
