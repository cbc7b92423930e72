package util

/** The byte reader under the name that the subtitle bridge uses: the same class as mediautil.ByteData. */
typealias ParsableBytes = mediautil.ByteData
