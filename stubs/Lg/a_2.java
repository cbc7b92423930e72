package Lg;

/** Stand-in for Kotlin reflection's JavaTypeAttributes: c is isRaw, b the flexibility; b(x) copies with another flexibility. */
public final class a_2 {
    public final boolean c;
    public final b_2 b;

    public a_2(boolean isRaw, b_2 flexibility) {
        this.c = isRaw;
        this.b = flexibility;
    }

    public a_2 b(b_2 flexibility) {
        return new a_2(c, flexibility);
    }
}
