/* Stand-in for the Braze SDK: a request type (only passed around here). */
package com.braze.requests;

public class n_2 {
}
