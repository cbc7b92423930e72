package delegates

/** The delegate of a payment component, which collects the shopper's input. */
interface PaymentDelegate
