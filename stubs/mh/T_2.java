package mh;

/** Stand-in for Kotlin reflection's TypeProjection. */
public interface T_2 {
}
