/*
 * Plugs ZXing's Codabar writer into the shared ZXing barcode writer base.
 */
package oned

import barcode.ZxingBarcodeWriter
import com.google.zxing.oned.CodaBarWriter

class CodabarWriter : ZxingBarcodeWriter(CodaBarWriter())
