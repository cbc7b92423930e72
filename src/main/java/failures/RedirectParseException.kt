/*
 * An Exception for redirect data that fails to parse, with an optional cause.
 */
package failures

class RedirectParseException(message: String, cause: Throwable?) : Exception(message, cause)
