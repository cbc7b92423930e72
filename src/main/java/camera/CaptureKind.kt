/*
 * The capture kinds a use case can declare; only stream sharing exists.
 */
package camera

enum class CaptureKind {
    STREAM_SHARING,
}
