/*
 * A shared () -> Unit callback that does nothing when invoked.
 */
package domain

internal object EmptyLambda : () -> Unit {
    override fun invoke() {
    }
}
