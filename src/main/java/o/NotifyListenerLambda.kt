/*
 * Delivers a capture result: the function returned by ParserBridge.dispatch for this parser is
 * cast to a one-argument function and called with a Delivered outcome wrapping the result.
 */
package o

import common.CaptureResult

import kotlin.jvm.internal.Lambda

internal class NotifyListenerLambda(
    private val parser: Parser,
    private val result: CaptureResult
) :
    Lambda<Unit>(0),
    Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (ParserBridge.dispatch(
            arrayOf<Any?>(parser), 1598841046, -1598841035, System.identityHashCode(parser)
        ) as Function1<Any?, Any?>)(
            CaptureEvent.Flow.Outcome.Delivered(result)
        )
    }
}
