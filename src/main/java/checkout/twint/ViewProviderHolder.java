/*
 * Stateless source whose getViewProvider returns the shared TwintViewProvider on each call.
 */
package checkout.twint;

import ui.ViewProvider;
import ui.ViewProviderSource;

public final class ViewProviderHolder implements ViewProviderSource {

    public static final ViewProviderHolder INSTANCE = new ViewProviderHolder();

    @Override
    public final ViewProvider getViewProvider() {
        return TwintViewProvider.INSTANCE;
    }
}
