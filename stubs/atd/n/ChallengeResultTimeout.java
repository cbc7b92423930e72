package atd.n;

/** Stand-in for a class of the Adyen 3DS2 SDK; each call returns a text of its name and arguments. */
public class ChallengeResultTimeout {
    public static String a(android.location.Location x) { return "ChallengeResultTimeout.a(" + x + ")"; }
}
