/* Stand-in for the Braze SDK: an internal event type (only passed around here). */
package com.braze.events.internal;

public class t_2 {
}
