package app.client

/** Provides the client that a component talks through. */
interface ClientProvider
