/* Stand-in for Firebase Messaging: a type only passed around here. */
package com.google.firebase.messaging;

public class u_2 {
}
