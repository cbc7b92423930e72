/* Stand-in for the Braze SDK: a storage type (only passed around here). */
package com.braze.storage;

public class c1_2 {
}
