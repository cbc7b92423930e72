package util

/** The argument and state checks under the name that the subtitle bridge uses: the same object as Diagnostics. */
typealias Checks = Diagnostics
