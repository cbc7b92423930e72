package Hd;

/** Stand-in for an unidentified outside class that is only built: keeps its two arguments. */
public final class c_2 {

    public final int kind;

    public final byte flag;

    public c_2(int kind, byte flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
