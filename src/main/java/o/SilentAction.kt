/*
 * Another stateless no-op lambda, behaving the same as EmptyAction.
 */
package o

internal object SilentAction : () -> Unit {
    override fun invoke() = Unit
}
