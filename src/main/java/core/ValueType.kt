package core

/** The type of value that [TypeSettings] describe. */
class ValueType
