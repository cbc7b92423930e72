package overlay;

/** Stand-in for Google Maps' TileOverlayOptions: the options that a tile overlay is made with. */
public final class Auth {
    public boolean isVisible = true;
    public float alpha = 1f;
    public boolean autoClear;
    public float transparency;
}
