package com.braze.enums;

/** Stand-in for the Braze SDK's gender enum, used here only as a type. */
public enum Gender {
}
