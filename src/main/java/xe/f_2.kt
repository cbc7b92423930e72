package xe

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix

import java.util.EnumMap

/**
 * A barcode writer: encodes contents in the given format, with hints, into a bit matrix.
 */
interface f_2 {

    fun m(contents: String, format: BarcodeFormat, hints: EnumMap<EncodeHintType, *>): BitMatrix
}
