package qb;

/**
 * Stand-in for Material's styleable attributes of a calendar item (left, right, top and bottom
 * insets, fill colour, shape and overlay, stroke colour, stroke width and text colour), here
 * framework attributes in ascending order, as styled attributes must be.
 */
public final class a_2 {

    public static final int[] x = {
        android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
        android.R.attr.fillColor, android.R.attr.colorControlNormal, android.R.attr.colorAccent,
        android.R.attr.backgroundTint, android.R.attr.lineHeight, android.R.attr.outlineSpotShadowColor,
    };

    private a_2() {
    }
}
