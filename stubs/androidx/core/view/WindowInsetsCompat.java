package androidx.core.view;

import android.view.WindowInsets;
import java.util.Objects;

/** Stand-in for androidx.core's WindowInsetsCompat (AAR-only): wraps the platform insets. */
public class WindowInsetsCompat {
    private final WindowInsets insets;

    /**
     * Public here, whereas androidx builds these through toWindowInsetsCompat.
     */
    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public int getSystemWindowInsetTop() {
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && Objects.equals(insets, ((WindowInsetsCompat) o).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(insets);
    }
}
