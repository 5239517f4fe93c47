/*
 * Singleton that fills a no-argument callback slot while doing nothing.
 */
package domain

internal object ActionScreenNoOpLambdaC : () -> Unit {
    override fun invoke() { /* 空操作 */ }
}
