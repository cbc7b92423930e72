/*
 * Exceptions the scanner raises when a camera fails to start, open, be found or zoom.
 */
package app.plugin.dispatch

class AlreadyStartedException : Exception()

class CameraOpenException : Exception()

class NoCameraException : Exception()

class ZoomException : Exception()
