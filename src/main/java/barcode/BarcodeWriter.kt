/*
 * Defines a two-step encoding contract: encode fills in missing hints and then m does the actual
 * encoding.
 */
package barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

/** Encodes [contents] as a barcode of [format], at its smallest size; [encode] hands to [m], with null hints as an empty hint map. */
interface BarcodeWriter {
    /**
     * Hints must be keyed by EncodeHintType. The unchecked cast does not check the keys, so a
     * wrong key type only shows up when m reads the map.
     */
    @Suppress("UNCHECKED_CAST")
    fun encode(contents: String, format: BarcodeFormat, hints: EnumMap<*, *>?): BitMatrix =
        m(contents, format, (hints ?: EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)) as EnumMap<EncodeHintType, *>)

    fun m(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix
}
