package app

/** An entry of a selectable list, shown and matched by its label. */
class SelectableItem(private val label: String) {
    fun label(): String = label
}
