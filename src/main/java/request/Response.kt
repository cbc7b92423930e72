package request

/** A response of a message host. */
interface Response
