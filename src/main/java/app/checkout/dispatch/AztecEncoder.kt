/*
 * Encodes Aztec barcodes by handing zxing's AztecWriter to the shared writer base.
 */
package app.checkout.dispatch

import barcode.ZxingBarcodeWriter
import com.google.zxing.aztec.AztecWriter

class AztecEncoder(kind: Int) : ZxingBarcodeWriter(AztecWriter())
