/*
 * Does nothing when invoked either with no argument or with a Boolean.
 */
package o

object NoOpAction3 : () -> Unit, (Boolean) -> Unit {
    override fun invoke() {}

    override fun invoke(p1: Boolean) {
    }
}
