package common

/**
 * Which parts of a screen's data changed with an update: the names of the changed properties, or
 * [ALL] when the whole data is new and the screen draws all of it.
 */
class DataSelection(private val changed: Set<String>) {

    /** Whether the property [name] changed, so that the screen has to draw it again. */
    fun isChanged(name: String): Boolean = this === ALL || name in changed

    companion object {
        @JvmField
        val ALL = DataSelection(emptySet())
    }
}
