package renderer

/** A video renderer and the dispatcher of its events. */
class RendererHost(@JvmField val eventDispatch: EventDispatcher)
