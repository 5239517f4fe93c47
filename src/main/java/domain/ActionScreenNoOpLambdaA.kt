/*
 * Singleton no-argument callback whose invocation does nothing and returns Unit immediately.
 */
package domain

internal object ActionScreenNoOpLambdaA : () -> Unit {
    override fun invoke() { /* 空操作 */ }
}
