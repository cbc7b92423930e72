package tuples

typealias KeyValue<A, B> = Pair<A, B>
