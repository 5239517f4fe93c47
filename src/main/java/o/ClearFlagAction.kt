/*
 * Callable that writes false into the held flag box through FlagController.
 */
package o

internal class ClearFlagAction(
    val flag: ValueBox<Boolean>
) : () -> Unit {

    override fun invoke() {
        FlagController.setFlag(flag, false)
    }
}
