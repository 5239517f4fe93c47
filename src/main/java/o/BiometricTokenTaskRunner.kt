/*
 * Invoking it passes a BiometricTokenCancelAction for the same screen to ActionHandler.submit
 * instead of finishing directly.
 */
package o

internal class BiometricTokenTaskRunner(
    val module: ActionHandler,
    val tasks: BiometricTokenScreen
) : Function0<Unit> {
    override fun invoke() {
        runTask()
    }

    fun runTask() {
        module.submit(BiometricTokenCancelAction(tasks))
    }
}
