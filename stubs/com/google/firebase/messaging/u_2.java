package com.google.firebase.messaging;

/** Stand-in for a Firebase Messaging type, used here only as a type. */
public class u_2 {
}
