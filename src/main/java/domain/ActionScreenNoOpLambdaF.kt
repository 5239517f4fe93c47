/*
 * Stateless singleton callback; each call returns Unit without any effect.
 */
package domain

internal object ActionScreenNoOpLambdaF : () -> Unit {
    override fun invoke() { /* 空操作 */ }
}
