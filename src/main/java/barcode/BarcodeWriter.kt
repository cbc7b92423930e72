package barcode

import grid.ModuleGrid
import java.util.EnumMap

/** Encodes [contents] as a barcode of [format], at its smallest size. */
interface BarcodeWriter {
    fun encode(contents: String, format: Symbology, hints: EnumMap<*, *>?): ModuleGrid
}
