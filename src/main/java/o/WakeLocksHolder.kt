package o

/**
 * The list row of an icon model ([StopWorkRunnable.holderFor]): its name, icon URL and id, and whether it is the
 * selected one. [read] tells whether it is selected.
 */
class WakeLocksHolder(
    val name: String,
    val iconUrl: String,
    val id: String,
    private val selected: Boolean,
) {
    fun read(): Boolean = selected
}
