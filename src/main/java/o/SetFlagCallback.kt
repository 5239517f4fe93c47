/*
 * A no-argument callback that sets the given Boolean state holder to true through
 * PaymentInfoScreen.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SetFlagCallback(
    private val flag: StateHolder<Boolean>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        markSet()
    }

    fun markSet() {
        PaymentInfoScreen.setFlag(flag, true)
    }
}
