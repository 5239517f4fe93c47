/*
 * Sends Proceed to the holder's action handler each time the callback is invoked.
 */
package o

import shared.ScreenContract

import kotlin.jvm.internal.Lambda

internal class ShowLambda(private val encodingHolder: EncodingHolder) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        encodingHolder.actionHandler().invoke(ScreenContract.Action.Proceed)
    }
}
