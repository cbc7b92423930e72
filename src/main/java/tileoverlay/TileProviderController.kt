package tileoverlay

/** Asks the Dart side for the tiles of one tile overlay. */
class TileProviderController(@JvmField val callbacks: Any?, @JvmField val tileOverlayId: Any?)
