package gf;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Branch SDK: m() is the started instance (null before), b its preference store. */
public final class g_2 {

    public static g_2 instance;

    public final Prefs b = new Prefs();

    public static g_2 m() {
        return instance;
    }

    /** Branch's preference store: keeps the values it is given. */
    public static final class Prefs {
        public final Map<String, Object> values = new HashMap<>();

        public boolean p(String key) {
            return Boolean.TRUE.equals(values.get(key));
        }

        public String G(String key) {
            Object value = values.get(key);
            return value == null ? null : value.toString();
        }
    }
}
