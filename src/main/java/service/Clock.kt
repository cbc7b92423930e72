/*
 * Each get call reads System.currentTimeMillis afresh, so results follow wall-clock changes.
 */
package service

import javax.inject.Provider

/** Provides the wall-clock time in milliseconds. */
class Clock(@JvmField val kind: Int) : Provider<Long> {

    override fun get(): Long = System.currentTimeMillis()
}
