package core

/** A mapping of names that a [NameSet] carries. */
class NameMapping
