package com.braze;

/** Stand-in for the Braze SDK's current user. */
public class BrazeUser {
}
