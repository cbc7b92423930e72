package request

/** A request of a message host, known by its name. */
interface Request {
    fun name(): String
}
