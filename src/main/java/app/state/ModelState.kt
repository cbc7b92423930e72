package app.state

/** A state that a model reports to its listeners. */
class ModelState
