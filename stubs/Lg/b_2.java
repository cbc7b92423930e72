package Lg;

/** Stand-in for Kotlin reflection's JavaTypeFlexibility. */
public enum b_2 {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
