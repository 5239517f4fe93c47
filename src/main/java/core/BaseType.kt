package core

/** The items of [Models] are of this type. */
interface BaseType
