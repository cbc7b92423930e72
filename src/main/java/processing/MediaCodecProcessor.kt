package processing

import android.media.MediaCodec
import callbacks.ProcessorCallback
import mediacodec.CodecProcessor

/** A started [codec], with the callback that hears of its work. */
class MediaCodecProcessor(@JvmField val codec: MediaCodec, @JvmField val callback: ProcessorCallback?) : CodecProcessor
