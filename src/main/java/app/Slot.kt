package app

/** One value of a form state, with whether the form requires it to be filled in. */
data class Slot<T>(val value: T, val isRequired: Boolean = false)
