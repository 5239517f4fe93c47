/*
 * Disables the flow controller, asks it to update, then reports true on success.
 */
package o

import core.ConstructorInjected

public class FlowControllerUseCase @ConstructorInjected constructor(
    private val controller: FlowController,
) : OutcomeUseCase<Boolean>() {
    override fun execute(): Outcome<Boolean> =
        Outcome.of {
            controller.setEnabled(false)

            controller.update()

            controller
        }.map {
            true
        }
}
