/*
 * Shows the status variant of the capture text, built through the same factory dispatch and
 * ToastDispatcher call as the default-text lambdas.
 */
package o

import common.ToastDispatcher

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class ToastStatusLambda(
    private val context: Context
) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val factory = DocCapToastText.FACTORY
        // ToastLaunchAction picks this lambda only when its feature flag is true; otherwise
        // ToastLambda shows defaultText.
        ToastDispatcher.dispatch(
            arrayOf<Any?>(
                (DocCapToastText.Factory.dispatch(
                    arrayOf<Any?>(factory, context), 457363630, -457363630, System.identityHashCode(factory)
                ) as DocCapToastText).statusText()
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }
}
