/*
 * Singleton dismiss callback whose invocation has no effect at all.
 */
package o

internal object NoOpDismiss : () -> Unit {

    override fun invoke() {
    }
}
