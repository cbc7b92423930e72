package channels

typealias MessageTransport = messaging.Messenger
