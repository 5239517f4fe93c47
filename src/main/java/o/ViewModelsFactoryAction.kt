/*
 * Action run with no arguments that sends a StatusChanged event with DOCUMENT_CAPTURE_IN_PROGRESS
 * through screen.onEvent when the scope is labor contract or fiscal code capture; other scopes
 * send nothing.
 */
package o

import ro.fenbeto.commons.model.SydeVioScreenConfiguration

internal class ViewModelsFactoryAction(
    private val configuration: SydeVioScreenConfiguration,
    private val screen: SydeVioScreen
) : () -> Unit {
    override fun invoke() {
        sendEvent()
    }

    fun sendEvent() {
        when (configuration.scope) {
            SydeVioScope.LABOR_CONTRACT_CAPTURE -> {
                screen.onEvent.invoke(
                    SydeVioContract.Event
                        .StatusChanged(SydeVioStatus.DOCUMENT_CAPTURE_IN_PROGRESS)
                )
            }

            // This branch sends the same event as the labor contract branch. Listing both scopes
            // explicitly keeps every other scope in the empty else branch.
            SydeVioScope.FISCAL_CODE_CAPTURE -> {
                screen.onEvent.invoke(
                    SydeVioContract.Event
                        .StatusChanged(SydeVioStatus.DOCUMENT_CAPTURE_IN_PROGRESS)
                )
            }

            else -> {

            }
        }
    }
}
