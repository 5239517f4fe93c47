/*
 * Inverts the wrapped boolean on each invoke by reading it, then setting its negation.
 */
package o

class ToggleFlagC(private val flag: MutableValue<Boolean>) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    fun toggle() {
        flag.set(!flag.get())
    }
}
