package Qd;

/** Stand-in for Firebase Sessions' session configs: b is the default, with nothing set. */
public class k_2 {
    public static final k_2 b = new k_2();
}
