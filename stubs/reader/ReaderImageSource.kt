package reader

/** CameraX's ImageReaderProxy under the name that its wrapper reads: the same type as capture.ImageSource. */
typealias ReaderImageSource = capture.ImageSource
