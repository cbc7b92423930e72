/* Stand-in for the Braze SDK: a model type (only passed around here). */
package com.braze.models;

public class q_2 {
}
