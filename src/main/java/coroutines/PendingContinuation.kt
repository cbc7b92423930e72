package coroutines

typealias PendingContinuation<T> = kotlin.coroutines.Continuation<T>
