package app.checkout.dispatch;

/** Stand-in for an unidentified outside type that is only passed to a constructor. */
public interface F_2 {
}
