package D1;

/** Stand-in for an unidentified outside marker interface. */
public interface n_2 {
}
