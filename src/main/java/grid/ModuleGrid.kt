package grid

typealias ModuleGrid = com.google.zxing.common.BitMatrix
