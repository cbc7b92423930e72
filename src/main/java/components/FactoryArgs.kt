package components

/** The arguments a Factory creates its instance from. */
interface FactoryArgs
