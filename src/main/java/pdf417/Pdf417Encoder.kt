package pdf417

/** The PDF417 writer under the name that ModelHelper builds: the same class as MultiModelCodec, which takes its kind int. */
typealias Pdf417Encoder = app.codec.MultiModelCodec
