package barcode

import com.google.zxing.EncodeHintType
import grid.ModuleGrid
import java.util.EnumMap

/** Encodes [contents] as a barcode of [format], at its smallest size; [encode] hands to [m], with null hints as an empty hint map. */
interface BarcodeWriter {
    @Suppress("UNCHECKED_CAST")
    fun encode(contents: String, format: Symbology, hints: EnumMap<*, *>?): ModuleGrid =
        m(contents, format, (hints ?: EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)) as EnumMap<EncodeHintType, *>)

    fun m(contents: String, format: Symbology, hints: EnumMap<EncodeHintType, *>): ModuleGrid
}
