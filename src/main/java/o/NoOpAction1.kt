/*
 * A shared no-argument action that does nothing when it is invoked.
 */
package o

object NoOpAction1 : () -> Unit {
    override fun invoke() {}
}
