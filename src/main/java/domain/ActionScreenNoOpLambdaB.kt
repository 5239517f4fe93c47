/*
 * Stateless singleton callback; calling it has no effect and returns Unit.
 */
package domain

internal object ActionScreenNoOpLambdaB : () -> Unit {
    override fun invoke() { /* 空操作 */ }
}
