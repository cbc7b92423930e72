/*
 * Holds the dispatcher that carries this renderer's events.
 */
package renderer

class AudioRenderer(@JvmField val eventDispatcher: EventDispatcher)
