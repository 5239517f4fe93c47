package app

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ro.fenbeto.bt_pay_kids.model.ChildDetailsModel
import ro.fenbeto.commons.components.ComposeViewModel
import shared.SelectKidState

/**
 * The content of the kid picker: the kids that the view model holds, one row each with the kid's name and details.
 * Picking a kid asks the screen to go on with that kid; back asks it to close.
 */
class SelectKidContent {

    @Composable
    fun Render(
        viewModel: ComposeViewModel<SelectKidState, shared.SelectKidContract.Event, shared.SelectKidContract.Effect>,
        onEffect: (SelectKidContract.State.Effect) -> Unit,
    ) {
        val state = viewModel.viewState.value
        val kids = state.kids.data.orEmpty().filterIsInstance<ChildDetailsModel>()

        BackHandler { onEffect(SelectKidContract.State.Effect.Close) }

        LazyColumn(Modifier.fillMaxSize()) {
            items(kids) { kid ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onEffect(SelectKidContract.State.Effect.KidSelected(kid, kid.details)) }
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                ) {
                    Text(text = kid.name.orEmpty(), style = MaterialTheme.typography.bodyLarge)
                    kid.details?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
                }
                HorizontalDivider()
            }
        }
    }
}
