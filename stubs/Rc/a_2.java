package Rc;

import android.os.Bundle;

/** Stand-in for Firebase Crashlytics' analytics event logger. */
public interface a_2 {

    void b(Bundle params);
}
