package functions

typealias Action0 = () -> Unit
