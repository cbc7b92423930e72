package com.google.crypto.tink.shaded.protobuf

/** Stand-in for a shrunk marker interface of the crypto library's shaded protobuf; it has no members. */
interface C_2
