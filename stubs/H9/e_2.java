package H9;

import java.util.HashSet;

/** Stand-in for the Facebook SDK's app event: holds the event names already validated. */
public final class e_2 {

    public static final HashSet<String> f = new HashSet<>();

    private e_2() {
    }
}
