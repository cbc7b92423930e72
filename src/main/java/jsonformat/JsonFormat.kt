package jsonformat

/** The settings of a JSON format that descriptors are read for. */
open class JsonFormat
