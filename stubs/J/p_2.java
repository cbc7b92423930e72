package J;

/** Stand-in for an unidentified outside type that is only passed to a constructor. */
public interface p_2 {
}
