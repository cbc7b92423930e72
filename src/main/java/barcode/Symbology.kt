package barcode

typealias Symbology = com.google.zxing.BarcodeFormat
