package core

/** The nested kinds of [Kinds] stand on this type. */
interface NestedKindContract
