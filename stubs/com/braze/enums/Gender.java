/* Stand-in for the Braze SDK: the gender enum of a user (only passed around here). */
package com.braze.enums;

public enum Gender {
}
