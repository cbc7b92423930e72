/* Stand-in for the Braze SDK: a push model type (only passed around here). */
package com.braze.models.push;

public class a_2 {
}
