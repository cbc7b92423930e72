/* Stand-in for the Adyen 3DS2 SDK: a helper of its shrunk package. Each method gives the log message for its value. */
package atd.n;

public class BuildConfig {
    public static String a(android.location.Location value) {
        return "Location: " + value;
    }
}
