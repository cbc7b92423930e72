package com.braze.enums;

/** Stand-in for a Braze SDK enum, used here only as a type. */
public class f_2 {
}
