package domain

/** One value of a screen state with [loading] set while it is still being fetched. */
data class DataWrapper<out T>(val value: T, val loading: Boolean = false)
