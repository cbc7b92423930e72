/*
 * Picks one of ZXing's one-dimensional writers by kind and hands it to the shared base writer. A
 * kind outside 0 to 2, such as 7, gets Code 93.
 */
package oned

import barcode.ZxingBarcodeWriter
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.Code93Writer
import com.google.zxing.oned.ITFWriter

/** kind 0: ITF, 1: Code 128, 2: Code 39, any other: Code 93. */
class Code1DWriter(kind: Int) : ZxingBarcodeWriter(
    when (kind) {
        0 -> ITFWriter()
        1 -> Code128Writer()
        2 -> Code39Writer()
        else -> Code93Writer()
    },
)
