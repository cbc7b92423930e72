package ch;

import java.util.Collections;

/** Stand-in for Kotlin reflection's descriptor utilities: e gives the built-ins, whose m() is the Nothing type. */
public final class e_2 {

    public static final mh.y_2 NOTHING = () -> Collections::emptyList;

    private static final e_2 BUILT_INS = new e_2();

    private e_2() {
    }

    public static e_2 e(xg.S_2 descriptor) {
        // Ignores the descriptor, whereas Kotlin reflection takes the built-ins of the
        // descriptor's module.
        return BUILT_INS;
    }

    public mh.y_2 m() {
        return NOTHING;
    }
}
