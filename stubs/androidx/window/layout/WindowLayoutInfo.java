// Stand-in for androidx.window's WindowLayoutInfo (AAR-only), used here as a type.
package androidx.window.layout;

public class WindowLayoutInfo {
}
