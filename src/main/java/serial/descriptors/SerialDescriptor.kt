package serial.descriptors

/** Describes the shape of a serialized structure. */
interface SerialDescriptor
