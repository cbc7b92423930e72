package cc;

/** Stand-in for an unidentified outside class whose static field b is only read. */
public final class N_2 {

    public static Object b;

    private N_2() {
    }
}
