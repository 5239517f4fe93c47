/*
 * Wraps turning off the injected Switchable as this use case's operation, calling
 * setEnabled(false) inside the action.
 */
package app

class DisableSwitchUseCase @Injectable constructor(
    private val digest: Switchable,
) : UseCase<Unit>() {
    override fun buildOperation(): Operation<Unit> {
        return Operation.fromAction {
            digest.setEnabled(false)
        }
    }
}
