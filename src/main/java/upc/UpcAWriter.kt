/*
 * Passes a new ZXing UPCAWriter to the ZxingBarcodeWriter base class, which does the encoding.
 */
package upc

import barcode.ZxingBarcodeWriter
import com.google.zxing.oned.UPCAWriter

class UpcAWriter(kind: Int) : ZxingBarcodeWriter(UPCAWriter())
