package holders

/** Marker type that selects PaymentDataHandler's type-3 constructor. */
class ContextHolder
