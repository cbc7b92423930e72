package com.braze.requests;

/** Stand-in for a Braze SDK request, used here only as a type. */
public class f_2 {
}
