package mh;

/** Stand-in for Kotlin reflection's Variance: a() tells whether the type may stand in an out position. */
public enum g0_2 {
    INVARIANT(true),
    IN_VARIANCE(false),
    OUT_VARIANCE(true);

    private final boolean allowsOutPosition;

    g0_2(boolean allowsOutPosition) {
        this.allowsOutPosition = allowsOutPosition;
    }

    public boolean a() {
        return allowsOutPosition;
    }
}
