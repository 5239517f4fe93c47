package o

internal class NewIntentOuter(
    private val source: ItemSource,
    private val controller: ScreenController
) : () -> Unit {
    operator override fun invoke() {
        build()
    }

    /**
     * Entries from MapSupport.initial() stay unless an item id overwrites them.
     */
    fun build() {
        val map: MutableMap<String, Int> = MapSupport.toMutableMap(MapSupport.initial())
        val items = source.items()
        // Maps each item's id to its position in the list
        items.forEach { map[it.id] = items.indexOf(it) }
        controller.post(NewIntentInner(controller, map))
    }
}
