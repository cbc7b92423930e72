package com.braze.images;

/** Stand-in for a Braze SDK image helper: puts the bitmap into the view. */
public class f_2 {
    public static void a(android.graphics.Bitmap x, android.widget.ImageView y) { y.setImageBitmap(x); }
}
