package kotlin.jvm.internal;

/** Stand-in for a shrunk Kotlin runtime class that lambdas capture and hand on; no member of it is used. */
public class B_2 {
}
