/* Stand-in for the Braze SDK: a request framework type (only passed around here). */
package com.braze.requests.framework;

public class h_2 {
}
