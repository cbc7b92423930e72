package xg;

/** Stand-in for Kotlin reflection's TypeParameterDescriptor: J() is its variance. */
public interface S_2 {

    mh.g0_2 J();
}
