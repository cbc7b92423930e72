/*
 * Lists the two button kinds a checkout component can show, each pairing a string resource for its
 * label with the shared ButtonViewProvider and a style built on request.
 */
package checkout.button;

import security.app.R;

import styles.IndexedButtonStyle;

import ui.ButtonStyle;
import ui.ButtonViewType;
import ui.ViewProvider;

public enum ButtonType implements ButtonViewType {

    INPUT(R.string.button_continue),

    CONFIRMATION(R.string.button_confirm),
    ;

    private final int buttonTextResId;

    private final ViewProvider viewProvider;

    ButtonType(int buttonTextResId) {
        this.buttonTextResId = buttonTextResId;
        // Both constants share the same provider singleton, so the label resource is their only
        // difference.
        this.viewProvider = ButtonViewProvider.INSTANCE;
    }

    @Override
    public final int getButtonTextResId() {
        return buttonTextResId;
    }

    @Override
    public final ViewProvider getViewProvider() {
        return viewProvider;
    }

    @Override
    public final ButtonStyle createStyle() {
        return new IndexedButtonStyle(18);
    }
}
