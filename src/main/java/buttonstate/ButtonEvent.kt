package buttonstate

/** A press of a component's submit button. */
class ButtonEvent
