package serial.decoding

/** Decodes the elements of a structure that [Decoder.beginStructure] opened. */
interface CompositeDecoder
