package delegates

/** A delegate that polls the status of a payment. */
interface StatusDelegate
