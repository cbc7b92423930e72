package Rb;

/** Stand-in for Material's AbsoluteCornerSize. */
public final class a_2 {
    public final float size;

    public a_2(int size) {
        this.size = size;
    }
}
