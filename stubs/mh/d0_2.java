package mh;

/** Stand-in for Kotlin reflection's TypeUtils: k makes the star projection of a type parameter. */
public final class d0_2 {

    private d0_2() {
    }

    public static T_2 k(xg.S_2 typeParameter, Lg.a_2 attr) {
        return new Star(typeParameter);
    }

    /** The star projection of a type parameter. */
    public static final class Star implements T_2 {
        public final xg.S_2 typeParameter;

        Star(xg.S_2 typeParameter) {
            this.typeParameter = typeParameter;
        }
    }
}
