/*
 * Reads the Dimension argument, passes flagToClear with false to PinEntryScreen.dispatch, then
 * sets flagToSet to true through updateFlag.
 */
package o

internal class FlagToggleLambda(
    private val flagToClear: Ref<Boolean>,
    private val flagToSet: Ref<Boolean>,
) : Function1<Dimension, Unit?> {
    override fun invoke(o1: Dimension): Unit? {
        o1.read()
        return apply()
    }

    fun apply() {
        PinEntryScreen.dispatch(
            arrayOf<Any?>(flagToClear, false),
            1218731121,
            -1218731119,
            System.currentTimeMillis().toInt(),
        )
        // This runs after the dispatch, so flagToSet is written last even when both Refs are one
        // object.
        PinEntryScreen.updateFlag(flagToSet, true)
    }
}
