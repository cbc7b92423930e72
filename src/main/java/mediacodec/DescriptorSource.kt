/*
 * Codecs are read by index from 0 to below codecCount(). Feature checks run against one codec's
 * capabilities: the support check also takes a MIME type, the requirement check does not.
 */
package mediacodec

import android.media.MediaCodecInfo

/** A view of the device's media codecs and the features they support. */
interface DescriptorSource {
    fun codecCount(): Int

    fun codecInfoAt(index: Int): MediaCodecInfo

    fun supportsFeature(feature: String?, mimeType: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean

    fun requiresFeature(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean

    fun explicitSecureDecoders(): Boolean
}
