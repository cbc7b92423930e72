/*
 * A bounded, synchronized log whose events call returns a copied list rather than the live deque.
 */
package events

import logging.LogEntry

/** Keeps the latest capacity log entries, oldest first. */
class EventLog(private val capacity: Int) {
    private val entries = ArrayDeque<LogEntry>()

    @Synchronized
    fun addEvent(entry: LogEntry) {
        // At capacity the oldest goes first: with capacity 2 holding [a, b], adding c leaves [b,
        // c].
        if (entries.size == capacity) entries.removeFirst()
        entries.addLast(entry)
    }

    @Synchronized
    fun events(): List<LogEntry> = entries.toList()
}
