/*
 * A shared no-argument action whose invocation has no effect at all.
 */
package o

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
