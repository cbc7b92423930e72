package mh;

/** Stand-in for Kotlin reflection's TypeProjectionImpl: a type with its projection kind. */
public final class H_2 implements T_2 {
    public final y_2 type;
    public final g0_2 kind;

    public H_2(y_2 type, g0_2 kind) {
        this.type = type;
        this.kind = kind;
    }
}
