/*
 * An empty no-argument action for callers that need some callback.
 */
package o

object NoOpAction7 : () -> Unit {
    override fun invoke() {}
}
