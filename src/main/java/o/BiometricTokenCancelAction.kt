/*
 * Ends the given BiometricTokenScreen with result -1 whenever this callback runs.
 */
package o

internal class BiometricTokenCancelAction(val tasks: BiometricTokenScreen) : Function0<Unit> {
    override fun invoke() {
        finishScreen()
    }

    fun finishScreen() {
        BiometricTokenEncryptionResponse.finishWithResult(tasks, -1)
    }
}
