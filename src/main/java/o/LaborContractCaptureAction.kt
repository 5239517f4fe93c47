/*
 * Action run with no arguments that sends a LaborContractRequested event through screen.onEvent,
 * but only when the configured scope is labor contract capture; any other scope sends nothing.
 */
package o

import ro.fenbeto.commons.model.SydeVioScreenConfiguration

internal class LaborContractCaptureAction(
    private val configuration: SydeVioScreenConfiguration,
    private val screen: SydeVioScreen
) : () -> Unit {
    override fun invoke() {
        sendEvent()
    }

    fun sendEvent() {
        when (this.configuration.scope) {
            SydeVioScope.LABOR_CONTRACT_CAPTURE -> {
                screen.onEvent.invoke(
                    SydeVioContract.Event
                        .LaborContractRequested
                )
            }
            else -> {

            }
        }
    }
}
