package app

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import o.ExternalFundsContract
import o.PensionExternalFundsState
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * The content of the external pension funds screen: the funds that the view model loaded, one row each. Picking a
 * fund selects it in the view model and goes back with its id and name; back goes back without a result. While the
 * funds load a progress indicator shows. The navigation effects of the view model go to the screen that hosts it.
 */
class PensionExternalFundsContent {

    @Composable
    fun Content(
        viewModel: ComposeViewModel<PensionExternalFundsState, ExternalFundsContract.Event, ExternalFundsContract.Effect>,
        onNavigation: (ExternalFundsContract.Effect.Navigation) -> Unit,
    ) {
        val state = viewModel.viewState.value

        LaunchedEffect(viewModel) {
            viewModel.effect.collect { effect ->
                if (effect is ExternalFundsContract.Effect.Navigation) {
                    onNavigation(effect)
                }
            }
        }

        BackHandler { onNavigation(ExternalFundsContract.Effect.Navigation.Back) }

        if (state.status.data == true) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                items(state.funds.data.orEmpty()) { fund ->
                    Text(
                        text = fund.name,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                viewModel.setEvent(ExternalFundsContract.Event.Select(fund.id, fund.name))
                                onNavigation(ExternalFundsContract.Effect.Navigation.BackWithResult(fund.id, fund.name))
                            }
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}
