/* Stand-in for the Braze SDK: an event class that is also an e_2. */
package com.braze.events;

public class d_2 implements e_2 {
}
