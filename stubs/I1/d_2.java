package I1;

/** Stand-in for Google Play services' module selection result: local version (a), remote version (b), choice (c: -1 local, 1 remote, 0 none). */
public final class d_2 {
    public int a;
    public int b;
    public int c;
}
