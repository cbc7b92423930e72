/*
 * Carries only the duration of a load, in milliseconds, as a read-only field.
 */
package source

class LoadInfo(@JvmField val loadDurationMs: Long)
