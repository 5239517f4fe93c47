package o

/**
 * Ignores the passed Boolean; each call flips the stored value, so two calls restore it.
 */
internal class ToggleLambda(private val flag: MutableValue<Boolean>) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = toggle()
    fun toggle() { flag.setValue(!flag.getValue()) }
}
