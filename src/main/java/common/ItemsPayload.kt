package common

/** The items payload that its callers hand on; they read the list of items. */
class ItemsPayload(
    private val items: List<Any?> = emptyList(),
) {
    fun items(): List<Any?> = items
}
