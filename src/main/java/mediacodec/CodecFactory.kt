/*
 * Creates a CodecProcessor from a CodecConfig; creating it may throw IOException.
 */
package mediacodec

import codecconfig.CodecConfig
import java.io.IOException

interface CodecFactory {
    @Throws(IOException::class)
    fun createProcessor(codecConfig: CodecConfig): CodecProcessor
}
