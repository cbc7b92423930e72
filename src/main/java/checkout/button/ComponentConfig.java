/*
 * Combines the payment, viewable, button and list-holding delegate contracts into one type.
 */
package checkout.button;

import delegates.PaymentDelegate;

import ui.ButtonDelegate;
import ui.ListHolder;
import ui.ViewableDelegate;

public interface ComponentConfig extends PaymentDelegate, ViewableDelegate, ButtonDelegate, ListHolder {}
