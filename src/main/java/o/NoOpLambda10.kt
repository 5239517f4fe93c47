/*
 * A private singleton function object with no arguments whose invoke does nothing.
 */
package o

private object NoOpLambda10 : () -> Unit {
    override fun invoke() {
    }
}
