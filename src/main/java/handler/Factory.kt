package handler

/** Builds the handler of a request. */
interface Factory
