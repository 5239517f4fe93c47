package app.pago.rca.ui.car.summary

import androidx.lifecycle.ViewModel
import app.pago.rca.domain.models.RcaStaticModel
import app.pago.rca.domain.models.car.CarInputDataModel
import app.pago.rca.domain.models.car.PagoCar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import repository.UserProfileRepository

class CarSummaryViewModel(
    private val userProfileRepository: UserProfileRepository
) : ViewModel() {

    /**
     * No replay or buffer, so a value emitted with no collector is dropped, and emit suspends
     * until current collectors take it.
     */
    private val _inputDataList = MutableSharedFlow<List<CarInputDataModel>>()
    private val _pagoCar = MutableStateFlow<PagoCar?>(null)
    private val _carSaved = MutableSharedFlow<PagoCar>()
    private val _fuelTypeText = MutableStateFlow("")
    private val _vehiclePurposeText = MutableStateFlow("")
    private val _addressText = MutableStateFlow("")
    private val _activeRcaExpirationDate = MutableStateFlow<Long?>(null)
    private val vinFocusChange = MutableStateFlow(false)
    private val yearFocusChange = MutableStateFlow(false)
    /**
     * StateFlow drops a value equal to the current one, while _updateLeasingEvent delivers
     * repeated values too.
     */
    private val _isInLeasing = MutableStateFlow(false)
    private val _updateLeasingEvent = MutableSharedFlow<Boolean>()
    /**
     * Starts true, so the field stays disabled until something sets it false.
     */
    private val _shouldDisableExpirationDateField = MutableStateFlow(true)
    private val _forceUncheckConfirmationCB = MutableSharedFlow<Boolean>()
    private val _listOfCarCategories: MutableStateFlow<List<RcaStaticModel>?> = MutableStateFlow(null)
    private val _listOfCarBrands: MutableStateFlow<List<RcaStaticModel>?> = MutableStateFlow(null)
    private val _listOfLeasingCompanies: MutableStateFlow<List<RcaStaticModel>?> = MutableStateFlow(null)
    private val _listOfCarModels: MutableStateFlow<List<String>?> = MutableStateFlow(null)
    private val _openLeasingCarDialog = MutableSharedFlow<Boolean>()
}
