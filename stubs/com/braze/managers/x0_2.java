package com.braze.managers;

/** Stand-in for a Braze SDK manager, used here only as a type. */
public class x0_2 {
}
