package domain

/**
 * The timestamp is narrowed to Int, keeping only the low 32 bits.
 */
internal class ListSelectionScreenDispatchCallback(private val screen: ListSelectionScreen) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        // Hands the screen and the list to the screen's dispatcher
        ListSelectionScreen.dispatch(
            arrayOf(screen, list),
            1797647096,
            -1797647093,
            System.currentTimeMillis().toInt()
        )
    }
}
