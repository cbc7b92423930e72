/* Stand-in for the Braze SDK: a manager type (only passed around here). */
package com.braze.managers;

public class x0_2 {
}
