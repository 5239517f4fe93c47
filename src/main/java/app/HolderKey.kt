package app

/** The key of a KeyedHolder: two holders of the same class are equal when their keys are. */
interface HolderKey
