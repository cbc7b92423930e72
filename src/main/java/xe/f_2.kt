package xe

/** The barcode writer under the name that MultiModelCodec implements: the same type as barcode.BarcodeWriter. */
typealias f_2 = barcode.BarcodeWriter
