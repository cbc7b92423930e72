package app.checkout.dispatch;

/** Stand-in for Kotlin reflection's type parameter upper-bound eraser (a shrunk name), only passed along. */
public interface M1_2 {
}
