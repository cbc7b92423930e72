package com.google.firebase.messaging;

import android.content.Intent;

/**
 * Stand-in for Firebase Messaging's shrunk wake-lock holder. No wake lock is taken here, so
 * completing the intent's work has nothing to release.
 */
public final class G_2 {
    private G_2() {}

    public static void b(Intent intent) {
    }
}
