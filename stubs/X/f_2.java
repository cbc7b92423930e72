package X;

/** Stand-in for an outside library's shrunk class X.f_2: b is its shared constant. */
public class f_2 {
    public static final f_2 b = new f_2();
}
