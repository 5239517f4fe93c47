/*
 * A shared action that returns immediately without doing anything.
 */
package o

object NoOpAction6 : () -> Unit {
    override fun invoke() {}
}
