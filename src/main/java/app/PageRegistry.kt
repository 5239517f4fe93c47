package app

/** The page ids that activities were started for, in the order they were registered. */
object PageRegistry {
    private val pageIds = LinkedHashSet<String>()

    @JvmStatic
    fun register(pageId: String) {
        synchronized(pageIds) {
            pageIds.remove(pageId)
            pageIds.add(pageId)
        }
    }
}
