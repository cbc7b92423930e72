package channels

typealias StreamListener = messaging.StreamHandler
