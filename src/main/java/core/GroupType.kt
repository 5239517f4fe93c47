package core

/** The groups of [Models] are of this type. */
interface GroupType
