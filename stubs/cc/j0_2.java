package cc;

/** Stand-in for an unidentified outside class whose static field e is only read. */
public final class j0_2 {

    public static Object e;

    private j0_2() {
    }
}
