package channels

typealias EventReceiver = messaging.EventSink
