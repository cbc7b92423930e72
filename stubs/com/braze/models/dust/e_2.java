package com.braze.models.dust;

/** Stand-in for a Braze SDK content model, used here only as a type. */
public class e_2 {
}
