/*
 * Builds an action that forwards the params' key and value to the injected handler.
 */
package o

import common.UseCaseParams

class ControlsProcessed @Injectable constructor(
    private val productSku: ParamsHandler
) : UseCase<UseCaseParams, Unit>() {

    override fun buildAction(): Action<Unit> =
        Action.Factory.create(Action.Companion) {
            productSku.handle(params.key, params.value)
        }
}
