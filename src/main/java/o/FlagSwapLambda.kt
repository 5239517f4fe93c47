/*
 * Reads the Dimension argument, clears flagToClear, then sets flagToSet; because the set comes
 * last, one Ref passed as both ends true.
 */
package o

internal class FlagSwapLambda(
    private val flagToClear: Ref<Boolean>,
    private val flagToSet: Ref<Boolean>,
) : Function1<Dimension, Unit?> {
    override fun invoke(o1: Dimension): Unit? {
        o1.read()
        return update()
    }

    fun update() {
        PinEntryScreen.updateFlag(flagToClear, false)
        PinEntryScreen.read(flagToSet, true)
    }
}
