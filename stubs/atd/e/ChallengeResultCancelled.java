package atd.e;

/** Stand-in for a class of the Adyen 3DS2 SDK that puts a bitmap into a view. */
public class ChallengeResultCancelled {
    public static void a(android.graphics.Bitmap x, android.widget.ImageView y) { y.setImageBitmap(x); }
}
