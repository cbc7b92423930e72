package com.braze;

/** Stand-in for the Braze SDK's BrazeUser; each call returns a text of its name and arguments. */
public class BrazeUser {
    public static String r(com.braze.enums.Gender x) { return "BrazeUser.r(" + x + ")"; }
}
