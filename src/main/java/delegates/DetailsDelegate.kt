package delegates

/** A delegate that emits the details of an action once it is done. */
interface DetailsDelegate
