/*
 * A no-argument action whose invocation leaves all state unchanged.
 */
package o

object NoOpAction5 : () -> Unit {
    override fun invoke() {}
}
