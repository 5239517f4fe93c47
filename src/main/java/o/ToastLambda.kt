/*
 * Shows the default capture text with the same steps as SnackbarLambda; ToastLaunchAction runs it
 * when its feature flag is false.
 */
package o

import common.ToastDispatcher

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class ToastLambda(
    private val context: Context
) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val factory = DocCapToastText.FACTORY
        // The DocCapToastText is built again on each invoke from the stored context, and nothing
        // from an earlier call is kept.
        ToastDispatcher.dispatch(
            arrayOf<Any?>(
                (DocCapToastText.Factory.dispatch(
                    arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
                ) as DocCapToastText).defaultText()
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }
}
