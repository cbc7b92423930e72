/*
 * The four ways a device can be held: portrait up or down, landscape left or right.
 */
package orientation

enum class DeviceOrientation {
    PORTRAIT_UP,
    PORTRAIT_DOWN,
    LANDSCAPE_LEFT,
    LANDSCAPE_RIGHT,
}
