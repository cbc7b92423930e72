package sinks

typealias ForwardingSink = channels.ForwardingSink
