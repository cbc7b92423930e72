/*
 * Passes a new ZXing QRCodeWriter to the shared barcode writer base.
 */
package qrcode

import barcode.ZxingBarcodeWriter
import com.google.zxing.qrcode.QRCodeWriter

class QrCodeWriter(kind: Int) : ZxingBarcodeWriter(QRCodeWriter())
