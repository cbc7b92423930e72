package app.config

/** Provides the context that a component runs in. */
interface ContextProvider
