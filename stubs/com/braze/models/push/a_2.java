package com.braze.models.push;

/** Stand-in for a Braze SDK push model, used here only as a type. */
public class a_2 {
}
