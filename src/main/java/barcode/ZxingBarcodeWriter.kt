package barcode

import com.google.zxing.EncodeHintType
import com.google.zxing.Writer
import grid.ModuleGrid
import java.util.EnumMap

/** Hands the encoding to a zxing [writer], at width and height 0 (the symbol's own size). */
abstract class ZxingBarcodeWriter(private val writer: Writer) : BarcodeWriter {

    @Suppress("UNCHECKED_CAST")
    override fun encode(contents: String, format: Symbology, hints: EnumMap<*, *>?): ModuleGrid =
        writer.encode(contents, format, 0, 0, hints as Map<EncodeHintType, *>?)
}
