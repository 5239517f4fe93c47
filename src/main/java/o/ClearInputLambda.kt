/*
 * Reads the Dimension argument and ignores its value, then sets flag to false through
 * PinEntryScreen.read and empties text.
 */
package o

internal class ClearInputLambda(private val text: Ref<String>,
    private val flag: Ref<Boolean>,) : Function1<Dimension, Unit?> {
    override fun invoke(o1: Dimension): Unit? {
        o1.read()
        return read()
    }

    fun read() {
        PinEntryScreen.read(flag, false)
        text.read("")
    }
}
