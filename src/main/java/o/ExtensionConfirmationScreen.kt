/*
 * Shows the confirmation-with-success content with a view model obtained through Hilt, and runs
 * the completion handler when that content reports completion. Any action other than Complete is
 * ignored. The screen reports the standard option as its only option.
 */
package o

import ro.fenbeto.commons.components.ScreenContent
import shared.ComposeScreen

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessContent

public class ExtensionConfirmationScreen(
    private val daoImpl: ConfirmationWithSuccessExtensionComponent,
) : ComposeScreen() {
    private val tokenUrls: List<ScreenOption> = listOf(ScreenOption.STANDARD)

    @Composable
    override fun Content() {
        val content: ScreenContent<
            ScreenEvent,
            ConfirmationWithSuccessContract.State,
            ConfirmationWithSuccessContract.Output,
            ConfirmationWithSuccessContract.Output.Action,
        > = ConfirmationWithSuccessContent()
        content.Content(
            hiltViewModel<ConfirmationWithSuccessViewModel>(),
            { action ->
                if (action is ConfirmationWithSuccessContract.Output.Action.Complete) {
                    // The constructor's component must also be a CompletionComponent here, or this
                    // cast throws ClassCastException.
                    CompletionHandler.handle(dao() as CompletionComponent)
                }
            },
        )
    }

    override val options: List<ScreenOption>
        get() = tokenUrls

    fun dao(): ConfirmationWithSuccessExtensionComponent = daoImpl
}
