/* Stand-in for the Braze SDK: a content model type (only passed around here). */
package com.braze.models.dust;

public class d_2 {
}
