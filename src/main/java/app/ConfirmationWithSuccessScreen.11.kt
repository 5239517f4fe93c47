package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel

class ConfirmationWithSuccessScreen(
	private val domainDao: ScreenHost
): ScreenComponent() {
	@Composable
	override fun Content() {
		val model = hiltViewModel<ConfirmationWithSuccessViewModel>()
		return ConfirmationWithSuccessContent().Render(model) { action ->
			when(action) {
				is ConfirmationContract.Ui.Action.Confirm -> HostActions.dispatch(domainDao() as FlowHost, false)
				else -> {}
			}
		}
	}

	private val options = listOf(
    ScreenOption.CONFIRMATION
    )
	override fun options() = options
	fun domainDao() = domainDao
}
