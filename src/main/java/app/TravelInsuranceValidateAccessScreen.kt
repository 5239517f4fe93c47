/*
 * Renders Wrapper content for a Hilt-provided TravelInsuranceValidateAccessViewModel and forwards
 * each navigation value from its callback to the injected dao, reporting one default screen trait.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_travel.viewmodel.TravelInsuranceValidateAccessViewModel

class TravelInsuranceValidateAccessScreen(private val dao: ValidateAccessDao) : ComposeScreen() {
    private val items: List<ScreenTrait> = listOf(DefaultScreenTrait)

    @Composable
    override fun Content() {
        val content = Wrapper()
        // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so
        // recomposition reuses it.
        content.Content(hiltViewModel<TravelInsuranceValidateAccessViewModel>()) { navigation ->
            dao.handle(navigation)
        }
    }

    override fun traits(): List<ScreenTrait> {
        return this.items
    }

    fun dao(): ValidateAccessDao {
        return this.dao
    }
}
