package javamodel

/** An element of the Java model, such as a class, field or method. */
interface JavaNode
