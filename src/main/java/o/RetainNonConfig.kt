/*
 * First step of the retain flow: invoking it posts a RetainNonConfigInner that carries every
 * constructor argument, so the source check and any dialog happen only in that posted callback.
 */
package o

import android.content.Context

internal class RetainNonConfig(
    private val controller: ScreenController,
    private val source: ItemSource,
    private val item: Item,
    private val context: Context,
    private val block: () -> Unit
) : () -> Unit {
    operator override fun invoke() {
        process()
    }

    fun process() {
        controller.post(RetainNonConfigInner(source, controller, item, context, block))
    }
}
