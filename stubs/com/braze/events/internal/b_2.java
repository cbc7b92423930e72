package com.braze.events.internal;

/** Stand-in for an internal Braze SDK event, used here only as a type. */
public class b_2 {
}
