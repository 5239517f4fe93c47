/*
 * Adapts a signal into a callback that completes it with true.
 */
package o

internal class CompleteTrueAction(private val signal: ResultSignal<Boolean>) : Function0<Unit> {
    override fun invoke() {
        signal.complete(true)
    }
}
