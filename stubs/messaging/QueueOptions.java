// Stand-in for Flutter's TaskQueueOptions: options of a background task queue.
package messaging;

public class QueueOptions {
}
