/*
 * Inverts the wrapped boolean on each invoke by reading it, then setting its negation.
 */
package o

class ToggleFlagA(private val flag: MutableValue<Boolean>) : () -> Unit {
    override fun invoke() {
        write()
    }

    fun write() {
        flag.set(!flag.get())
    }
}
