package pdf417

import barcode.ZxingBarcodeWriter
import com.google.zxing.pdf417.PDF417Writer

class Pdf417Encoder(kind: Int) : ZxingBarcodeWriter(PDF417Writer())
