package K0;

import java.io.IOException;

/** Stand-in for androidx.datastore's CorruptionException (an AAR-only library). */
public class c_2 extends IOException {
    public c_2(String message) {
        super(message);
    }
}
