/* Stand-in for the Braze SDK: an event interface (only passed around here). */
package com.braze.events;

public interface e_2 {
}
