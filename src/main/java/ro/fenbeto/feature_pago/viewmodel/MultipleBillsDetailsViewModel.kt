/*
 * Looks up a provider icon: the provider name and icon id go to the icon use case, and each value
 * it emits is passed to setIconUrl through readState.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.GetProviderIconUseCase
import domain.Inject
import domain.MultipleBillsDetailsHandler
import domain.MultipleBillsDetailsState
import domain.ProviderIconParams
import domain.readState

class MultipleBillsDetailsViewModel @Inject constructor(
    private val getProviderIconUseCase: GetProviderIconUseCase,
) : DataModelViewModel<MultipleBillsDetailsState>(), MultipleBillsDetailsHandler {

    /**
     * The arguments keep their order in ProviderIconParams, name first and then icon id, with no
     * checks on either.
     */
    override fun requestProviderIcon(providerName: String, iconId: String) {
        getProviderIconUseCase.read(ProviderIconParams(providerName, iconId)).collectIn(this) {
            readState({ setIconUrl(it) })
        }
    }
}
