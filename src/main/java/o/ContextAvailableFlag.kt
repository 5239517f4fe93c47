/*
 * Wraps a fixed Boolean so each invoke returns the constructor value.
 */
package o

internal class ContextAvailableFlag(
    private val flag: Boolean,
) : Function0<Boolean> {

    fun value(): Boolean = flag

    override fun invoke(): Boolean = value()
}
