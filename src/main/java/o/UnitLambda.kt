/*
 * A shared function object that does nothing when invoked.
 */
package o

object UnitLambda : () -> Unit {
    override fun invoke() {
    }
}
