/*
 * Chooses which capture text to show: reads a boolean feature flag through the parser's
 * DocViewModel and asks the parser to run either the status-text or the default-text lambda.
 */
package o

import android.content.Context
import kotlin.jvm.internal.Lambda

internal class ToastLaunchAction(
    private val parser: Parser,
    private val context: Context
) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val viewModel = ParserBridge.dispatch(
            arrayOf<Any?>(parser), -1157186570, 1157186579, System.identityHashCode(parser)
        ) as DocViewModel
        // Each cast in this chain throws if a dispatch returns another type, and a null flag value
        // also makes the Boolean cast throw.
        val isEnabled = ((DocViewModel.dispatch(
            arrayOf<Any?>(viewModel), 1728135163, -1728135158, System.identityHashCode(viewModel)
        ) as FeatureFlags).flag() as FeatureFlag).value() as Boolean

        if (isEnabled) {
            parser.runAction(ToastStatusLambda(context))
        } else {
            parser.runAction(ToastLambda(context))
        }
    }
}
