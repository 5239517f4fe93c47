/*
 * Supplies a result signal holding true, obtained by calling ResultSignals.of(true) on each
 * invocation.
 */
package o

internal object TruePromiseProvider : () -> ResultSignal<Boolean> {
    override fun invoke(): ResultSignal<Boolean> =
        ResultSignals.of(true)
}
