package app.pago.rca.ui.car.summary

import androidx.lifecycle.ViewModel
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.RcaStaticModel
import app.pago.rca.domain.models.car.CarInputDataModel
import app.pago.rca.domain.models.car.PagoCar
import domain.AddressRepository
import domain.CarHookUseCase
import domain.CarRepository
import domain.FieldsValidator
import domain.LeasingConfirmationData
import domain.UserProfileRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class CarSummaryViewModel(
    private val activityViewModel: PagoActivityViewModel,
    private val carRepository: CarRepository,
    private val addressRepository: AddressRepository,
    private val defaultPagoCar: PagoCar,
    private val carHookUseCase: CarHookUseCase,
    private val userProfileRepository: UserProfileRepository,
    private val fromCarTalon: Boolean,
) : ViewModel() {

    companion object {
        private const val dateFormat = "dd MMM yyyy"
    }

    private val _inputDataList = MutableSharedFlow<List<CarInputDataModel>>()
    val inputDataList: SharedFlow<List<CarInputDataModel>> = _inputDataList.asSharedFlow()

    private val inputDataListForValidator = MutableStateFlow<List<CarInputDataModel>>(emptyList())

    private val isConfirmationChecked = MutableStateFlow(false)

    private val carIsAlreadyAdded = MutableStateFlow(false)

    private val _pagoCar = MutableStateFlow(defaultPagoCar)
    val pagoCar: StateFlow<PagoCar> = _pagoCar.asStateFlow()

    private val _carSaved = MutableSharedFlow<PagoCar>()
    val carSaved: SharedFlow<PagoCar> = _carSaved.asSharedFlow()

    private val _fuelTypeText = MutableStateFlow("")
    val fuelTypeText: StateFlow<String> = _fuelTypeText.asStateFlow()

    private val _vehiclePurposeText = MutableStateFlow("")
    val vehiclePurposeText: StateFlow<String> = _vehiclePurposeText.asStateFlow()

    private val _addressText = MutableStateFlow("")
    val addressText: StateFlow<String> = _addressText.asStateFlow()

    private val _activeRcaExpirationDate = MutableStateFlow(0L)
    val activeRcaExpirationDate: Flow<String> = _activeRcaExpirationDate.map {
        getExpirationDateAsString(it, _pagoCar.value)
    }

    private val registrationNumberFocusChange = MutableStateFlow(false)
    private val categoryFocusChange = MutableStateFlow(false)
    private val brandFocusChange = MutableStateFlow(false)
    private val modelFocusChange = MutableStateFlow(false)
    private val vinFocusChange = MutableStateFlow(false)
    private val yearFocusChange = MutableStateFlow(false)
    private val massFocusChange = MutableStateFlow(false)
    private val capacityFocusChange = MutableStateFlow(false)
    private val powerFocusChange = MutableStateFlow(false)
    private val colorFocusChange = MutableStateFlow(false)
    private val seatsFocusChange = MutableStateFlow(false)
    private val civFocusChange = MutableStateFlow(false)

    private val _isInLeasing = MutableStateFlow(false)
    val isInLeasing: StateFlow<Boolean> = _isInLeasing.asStateFlow()

    private val _updateLeasingEvent = MutableSharedFlow<Boolean>()
    val updateLeasingEvent: SharedFlow<Boolean> = _updateLeasingEvent.asSharedFlow()

    private val _showLeasingConfirmation = MutableSharedFlow<LeasingConfirmationData>()
    val showLeasingConfirmation: SharedFlow<LeasingConfirmationData> = _showLeasingConfirmation.asSharedFlow()

    private val _shouldDisableExpirationDateField = MutableStateFlow(false)
    val shouldDisableExpirationDateField: StateFlow<Boolean> = _shouldDisableExpirationDateField.asStateFlow()

    private val _forceUncheckConfirmationCB = MutableSharedFlow<Boolean>()
    val forceUncheckConfirmationCB: SharedFlow<Boolean> = _forceUncheckConfirmationCB.asSharedFlow()

    private val _listOfCarCategories = MutableStateFlow<List<RcaStaticModel>>(emptyList())
    val listOfCarCategories: Flow<List<String>> = _listOfCarCategories.map {
        it.map { item -> item.title }
    }

    private val _listOfCarBrands = MutableStateFlow<List<RcaStaticModel>>(emptyList())
    val listOfCarBrands: Flow<List<String>> = _listOfCarBrands.map {
        it.map { item -> item.title }
    }

    private val _listOfLeasingCompanies = MutableStateFlow<List<RcaStaticModel>>(emptyList())
    val listOfLeasingCompanies: Flow<List<String>> = _listOfLeasingCompanies.map {
        it.map { item -> item.title }
    }

    private val _listOfCarModels = MutableStateFlow<List<String>>(emptyList())
    val listOfCarModels: Flow<List<String>> = _listOfCarModels

    private val _openLeasingCarDialog = MutableSharedFlow<Boolean>()
    val openLeasingCarDialog: SharedFlow<Boolean> = _openLeasingCarDialog.asSharedFlow()

    private val fieldsValidator = FieldsValidator()
}
