package delegates

/** The delegate of an action component, which handles an action that a payment asks for. */
interface ActionDelegate
