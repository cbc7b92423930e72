/*
 * Joins the action, details, status and viewable delegate contracts into one type for the Twint
 * component.
 */
package checkout.twint;

import delegates.ActionDelegate;
import delegates.DetailsDelegate;
import delegates.StatusDelegate;

import ui.ViewableDelegate;

public interface TwintComponent extends ActionDelegate, DetailsDelegate, StatusDelegate, ViewableDelegate {}
