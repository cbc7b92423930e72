package collectionutil;

import java.util.Collections;
import java.util.Map;

/** The one empty, unmodifiable map that callers share in place of new empty ones. */
public final class SharedEmptyMap {
    public static final Map<Object, Object> INSTANCE = Collections.emptyMap();

    private SharedEmptyMap() {
    }
}
