package constants

import names.ClassRef

/** A class literal argument, such as Array<Foo>::class: the class and its array depth. */
class ClassLiteral(@JvmField val classId: ClassRef, @JvmField val arrayDimensions: Int)
