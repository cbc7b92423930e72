package com.braze.models;

/** Stand-in for a Braze SDK model, used here only as a type. */
public class q_2 {
}
