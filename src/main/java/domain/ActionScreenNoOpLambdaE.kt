/*
 * Singleton no-argument function that does nothing when called, holding no state.
 */
package domain

internal object ActionScreenNoOpLambdaE : () -> Unit {
    override fun invoke() { /* 空操作 */ }
}
