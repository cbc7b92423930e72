// Stand-in for a Firebase Messaging internal (shrunk name j) that handles a message intent.
package com.google.firebase.messaging;

import android.content.Intent;

public class j {
    public Intent lastIntent;

    public void a(Intent intent) {
        lastIntent = intent;
    }
}
