package G9;

/** Stand-in for the Facebook SDK's FacebookException. */
public class p_2 extends RuntimeException {

    public p_2(String message) {
        super(message);
    }
}
