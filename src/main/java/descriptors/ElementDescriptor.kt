package descriptors

import serial.descriptors.SerialDescriptor

/** Describes a class or enum by its elements: their count, names and annotations. */
interface ElementDescriptor : SerialDescriptor {
    fun elementCount(): Int
    fun nameAt(index: Int): String
    fun annotationsAt(index: Int): List<Annotation>
    fun kind(): DescriptorKinds
}
