package qb;

/**
 * Stand-in for Material's styleable attributes of a calendar item (left, right, top and bottom
 * insets, then six colour, shape and size attributes), here framework attributes.
 */
public final class a_2 {

    public static final int[] x = {
        android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
        android.R.attr.textColor, android.R.attr.background, android.R.attr.foreground,
        android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.fillColor,
    };

    private a_2() {
    }
}
