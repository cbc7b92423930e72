package datamatrix

import barcode.ZxingBarcodeWriter
import com.google.zxing.datamatrix.DataMatrixWriter

class DataMatrixSymbolWriter(kind: Int) : ZxingBarcodeWriter(DataMatrixWriter())
