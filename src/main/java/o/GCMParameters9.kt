/*
 * A private singleton function taking no arguments whose invocation does nothing, returning Unit.
 */
package o

private object GCMParameters9 : () -> Unit {
    override fun invoke() = Unit
}
