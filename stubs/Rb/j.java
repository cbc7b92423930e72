package Rb;

import android.content.Context;

/** Stand-in for Material's ShapeAppearanceModel: built from a shape style and its overlay; a() builds it. */
public final class j {
    public final int shapeAppearanceResId;
    public final int overlayResId;
    public final a_2 defaultCornerSize;

    private j(int shapeAppearanceResId, int overlayResId, a_2 defaultCornerSize) {
        this.shapeAppearanceResId = shapeAppearanceResId;
        this.overlayResId = overlayResId;
        this.defaultCornerSize = defaultCornerSize;
    }

    /**
     * Ignores the context and reads no styles, whereas Material's builder takes the corner
     * attributes from both styles.
     */
    public static j a(Context context, int shapeAppearanceResId, int overlayResId, a_2 defaultCornerSize) {
        return new j(shapeAppearanceResId, overlayResId, defaultCornerSize);
    }

    public j a() {
        return this;
    }
}
