// Stand-in for androidx.activity's OnBackPressedDispatcher (AAR-only), used here as a type.
package androidx.activity;

public class OnBackPressedDispatcher {
}
