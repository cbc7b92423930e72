package com.braze.models;

/** Stand-in for the Braze SDK's banner model, used here only as a type. */
public class Banner {
}
