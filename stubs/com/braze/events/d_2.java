package com.braze.events;

/** Stand-in for a Braze SDK event that is also an e_2, used here only as a type. */
public class d_2 implements e_2 {
}
