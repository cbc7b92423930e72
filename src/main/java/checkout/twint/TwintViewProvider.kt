package checkout.twint

import ui.ViewProvider

/** The view provider of the Twint component. */
object TwintViewProvider : ViewProvider
