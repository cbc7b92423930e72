package com.braze.events;

/** Stand-in for a Braze SDK event interface, used here only as a type. */
public interface e_2 {
}
