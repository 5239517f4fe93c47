/*
 * Stateless singleton callback; invoking it performs no work and returns Unit.
 */
package domain

internal object ActionScreenNoOpLambdaD : () -> Unit {
    override fun invoke() { /* 空操作 */ }
}
