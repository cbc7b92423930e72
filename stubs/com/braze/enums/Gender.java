package com.braze.enums;

/** Stand-in for the Braze SDK's gender enum: its constants. */
public enum Gender {
    MALE, FEMALE, OTHER, UNKNOWN, NOT_APPLICABLE, PREFER_NOT_TO_SAY
}
