package messaging

/** Options of a background task queue. */
class QueueOptions
