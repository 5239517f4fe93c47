/*
 * A shared singleton () -> Unit whose invocation has no effect at all.
 */
package o

internal object ReadNoOpAction : () -> Unit {
    override fun invoke() {}
}
