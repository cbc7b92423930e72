package classes

/** Where a class was loaded from. */
interface ClassSource
