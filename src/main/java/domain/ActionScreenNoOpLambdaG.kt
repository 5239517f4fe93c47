/*
 * Singleton placeholder callback whose invoke returns at once without side effects.
 */
package domain

internal object ActionScreenNoOpLambdaG : () -> Unit {
    override fun invoke() { /* 空操作 */ }
}
