package com.braze.requests.framework;

/** Stand-in for a Braze SDK request framework type, used here only as a type. */
public class h_2 {
}
