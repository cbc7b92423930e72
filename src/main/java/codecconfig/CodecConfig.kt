package codecconfig

import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import callbacks.ProcessorCallback
import mediacodec.CodecInfo

/** What a codec is created and configured with. A null [surface] sends output to buffers. */
class CodecConfig(
    @JvmField val codecInfo: CodecInfo,
    @JvmField val mediaFormat: MediaFormat?,
    @JvmField val surface: Surface?,
    @JvmField val crypto: MediaCrypto?,
    @JvmField val callback: ProcessorCallback?,
)
