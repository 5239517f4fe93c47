/*
 * Provides a zero Dp value, boxed when invoke returns it.
 */
package o

import androidx.compose.ui.unit.Dp

object DHPublicKeyZeroSize : Function0<Any> {
    override fun invoke(): Any {
        return Dp(zeroSize())
    }

    fun zeroSize(): Float {
        return Dp(0.0f).value
    }
}
