package checkout.button

import ui.ViewProvider

/** The view provider of components with a submit button. */
object ButtonViewProvider : ViewProvider
