package futures

/** Completes a future from the outside. */
class FutureCompleter
