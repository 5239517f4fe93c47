/*
 * A shared singleton callback that does nothing and returns Unit when invoked.
 */
package o

internal object ActivityLazyBlock : Function0<Unit> {
    override fun invoke() {
    }
}
