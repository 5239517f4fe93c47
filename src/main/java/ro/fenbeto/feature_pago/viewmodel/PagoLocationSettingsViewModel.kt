/*
 * Backs the location settings screen: each action wraps its arguments in a params object, runs the
 * matching use case with this view model passed to process, and handles the result in one of two
 * ways. Location changes, icon requests and provider lookups write their result into the data
 * model through setters inside uiState. Updating locations and the search filter ignore any result
 * and only call refreshUiState.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.ChangeLocationParams
import common.ChangeLocationUseCase
import common.GetProviderParams
import common.GetProviderUseCase
import common.InsertLocationFilterParams
import common.InsertLocationFilterUseCase
import common.PagoLocationSettingsActions
import common.PagoLocationSettingsDataModel
import common.RequestLocationSettingsUseCase
import common.UpdateLocalNameAndIconUseCase
import common.UpdateLocationsParams
import common.refreshUiState
import common.uiState
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.commons.model.LocationSettingsInfo
import ro.fenbeto.feature_pago.model.ProviderLocationModel

class PagoLocationSettingsViewModel
@CapturePresenterstartLivenessProcessing2 constructor(
    private val changeLocationUseCase: ChangeLocationUseCase,
    private val requestLocationSettingsUseCase: RequestLocationSettingsUseCase,
    private val updateLocalNameAndIconUseCase: UpdateLocalNameAndIconUseCase,
    private val insertLocationFilterUseCase: InsertLocationFilterUseCase,
    private val getProviderUseCase: GetProviderUseCase
) : DataModelViewModel<PagoLocationSettingsDataModel>(), PagoLocationSettingsActions {

    override fun changeLocation(
        id: String,
        name: String,
        icon: String,
        checked: Boolean,
        locationSettingsInfo: LocationSettingsInfo
    ) {
        // All five arguments go into ChangeLocationParams in the order they arrive, so a change to
        // that constructor's parameter order must be mirrored here.
        changeLocationUseCase.withParams(
            ChangeLocationParams(
                id, name, icon, checked, locationSettingsInfo
            )
        ).process(this) {
            uiState {
                setChangeLocationResult(it)
            }
        }
    }

    override fun requestLocationIcons() {
        // Unlike the other actions, this use case runs without params.
        requestLocationSettingsUseCase.process(this) { locationIcons ->
            uiState {
                setLocationIcons(locationIcons)
            }
        }
    }

    override fun updateLocations(
        providerId: String,
        locations: List<ProviderLocationModel>
    ) {
        updateLocalNameAndIconUseCase.withParams(
            UpdateLocationsParams(
                providerId, locations
            )
        ).process(this) {
            // The callback does not read the use case's result; it only refreshes the screen once
            // the callback fires.
            refreshUiState()
        }
    }

    override fun updateLocationsFilter(searchFilter: String) {
        insertLocationFilterUseCase.withParams(InsertLocationFilterParams(searchFilter)).process(this) {
            refreshUiState()
        }
    }

    override fun getProvider(providerId: String) {
        getProviderUseCase.withParams(GetProviderParams(providerId)).process(this) { provider ->
            uiState {
                setProvider(provider)
            }
        }
    }
}
