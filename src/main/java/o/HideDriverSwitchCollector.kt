/*
 * Sets the driver switch's visibility from the view model's hideDriverSwitch flow.
 */
package o

import domain.PersonDetailFragment

import android.view.View
import kotlinx.coroutines.flow.collectLatest

internal class HideDriverSwitchCollector(
    private val fragment: PersonDetailFragment,
) {
    suspend fun run() {
        // True gives GONE, which also removes the switch from layout, and collectLatest lets a
        // newer value cancel any unfinished handling.
        fragment.viewModel.hideDriverSwitch.collectLatest { hide ->
            fragment.binding.driverSwitch.visibility = if (hide) View.GONE else View.VISIBLE
        }
    }
}
