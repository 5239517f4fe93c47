package common

/** The items payload that its callers hand on; they read the members below. */
class ItemsPayload(
    private val items: Any? = null,
) {
    fun items(): Any? = items
}
