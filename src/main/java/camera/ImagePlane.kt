/*
 * Access to one image plane's bytes and its row and pixel strides.
 */
package camera

import java.nio.ByteBuffer

/** One plane of an image: its bytes and how they are laid out. */
interface ImagePlane {
    fun getRowStride(): Int

    fun getPixelStride(): Int

    fun getBuffer(): ByteBuffer
}
