package com.braze.enums;

/** Stand-in for the Braze SDK's device key enum, used here only as a type. */
public enum DeviceKey {
}
