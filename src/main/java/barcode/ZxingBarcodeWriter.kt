/*
 * Adapts any zxing Writer to BarcodeWriter by delegating m to it. Subclasses only choose which
 * Writer to pass.
 */
package barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

/** Hands the encoding to a zxing [writer], at width and height 0 (the symbol's own size). */
abstract class ZxingBarcodeWriter(private val writer: Writer) : BarcodeWriter {

    /**
     * Exceptions from the zxing writer, such as a WriterException for contents it cannot encode,
     * pass straight to the caller.
     */
    override fun m(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix =
        writer.encode(contents, format, 0, 0, hints)
}
