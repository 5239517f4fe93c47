/*
 * A single shared instance that ignores every invocation and returns Unit.
 */
package o

object NoOpAction4 : () -> Unit {
    override fun invoke() {}
}
