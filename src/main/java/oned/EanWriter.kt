/*
 * Picks ZXing's EAN-13, EAN-8 or UPC-E writer by kind; kind 5 or -1 falls through to UPC-E.
 */
package oned

import barcode.ZxingBarcodeWriter
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.UPCEWriter

/** kind 0: EAN-13, 1: EAN-8, any other: UPC-E. */
class EanWriter(kind: Int) : ZxingBarcodeWriter(
    when (kind) {
        0 -> EAN13Writer()
        1 -> EAN8Writer()
        else -> UPCEWriter()
    },
)
