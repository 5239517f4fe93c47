/*
 * A deferred action that, when invoked, gives the parser a NotifyListenerLambda carrying the same
 * parser and result to run.
 */
package o

import common.CaptureResult

import kotlin.jvm.internal.Lambda

internal class NotifyListenerAction(
    private val parser: Parser,
    private val result: CaptureResult
) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        parser.runAction(
            NotifyListenerLambda(
                parser,
                result
            )
        )
    }
}
