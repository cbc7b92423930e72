package app.checkout.dispatch;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Play services measurement's list of registered flags. */
public final class K_2 {

    public static final List<Object> a = new ArrayList<>();

    private K_2() {
    }
}
