package app.pago.rca.ui.car.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.RcaStaticModel
import app.pago.rca.domain.models.car.CarInputDataModel
import app.pago.rca.domain.models.car.PagoCar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import common.AddressRepository
import common.CarFieldsValidator
import common.CarHookUseCase
import common.CarRepository
import common.LeasingConfirmation
import common.UserProfileRepository

class CarSummaryViewModel(
    private val activityViewModel: PagoActivityViewModel,
    private val carRepository: CarRepository,
    private val addressRepository: AddressRepository,
    private val defaultPagoCar: PagoCar,
    private val carHookUseCase: CarHookUseCase,
    private val userProfileRepository: UserProfileRepository,
    activeRcaExpirationDate: Long,
    private val fromCarTalon: Boolean
) : ViewModel() {

    /**
     * No replay: if nothing is collecting when init emits the loaded list, the list is dropped
     * here. inputDataListForValidator keeps a copy that late subscribers can still read.
     */
    private val _inputDataList = MutableSharedFlow<List<CarInputDataModel>>()
    private val inputDataList = _inputDataList.asSharedFlow()

    /**
     * Stays null until loadInputDataList finishes, so "not loaded yet" is distinct from an empty
     * list.
     */
    val inputDataListForValidator = MutableStateFlow<List<CarInputDataModel>?>(null)
    private val isConfirmationChecked = MutableStateFlow(false)
    private val carIsAlreadyAdded = MutableStateFlow(false)

    private val _pagoCar = MutableStateFlow(defaultPagoCar)
    val pagoCar = _pagoCar.asStateFlow()

    /**
     * replay = 1 lets a collector that subscribes after the save still get the saved car.
     */
    private val _carSaved = MutableSharedFlow<PagoCar>(replay = 1)
    val carSaved = _carSaved.asSharedFlow()

    private val _fuelTypeText = MutableStateFlow("")
    private val fuelTypeText = _fuelTypeText.asStateFlow()

    private val _vehiclePurposeText = MutableStateFlow("")
    private val vehiclePurposeText = _vehiclePurposeText.asStateFlow()

    private val _addressText = MutableStateFlow("")
    private val addressText = _addressText.asStateFlow()

    /**
     * Holds 0L until gotActiveRcaExpirationDate sets it. The mapped flow is cold, so
     * getExpirationDateAsString runs again for each collector.
     */
    private val _activeRcaExpirationDate = MutableStateFlow(0L)
    private val activeRcaExpirationDate = _activeRcaExpirationDate
        .flatMapLatest { flowOf(getExpirationDateAsString(it, defaultPagoCar)) }

    private val registrationNumberFocusChange = MutableStateFlow(true)
    private val categoryFocusChange = MutableStateFlow(true)
    private val brandFocusChange = MutableStateFlow(true)
    private val modelFocusChange = MutableStateFlow(true)
    private val vinFocusChange = MutableStateFlow(true)
    private val yearFocusChange = MutableStateFlow(true)
    private val massFocusChange = MutableStateFlow(true)
    private val capacityFocusChange = MutableStateFlow(true)
    private val powerFocusChange = MutableStateFlow(true)
    private val colorFocusChange = MutableStateFlow(true)
    private val seatsFocusChange = MutableStateFlow(true)
    private val civFocusChange = MutableStateFlow(true)

    private val _isInLeasing = MutableStateFlow(false)
    private val isInLeasing = _isInLeasing.asStateFlow()

    private val _updateLeasingEvent = MutableSharedFlow<Boolean>()
    private val updateLeasingEvent = _updateLeasingEvent.asSharedFlow()

    private val _showLeasingConfirmation = MutableSharedFlow<LeasingConfirmation>()
    private val showLeasingConfirmation = _showLeasingConfirmation.asSharedFlow()

    private val _shouldDisableExpirationDateField = MutableStateFlow(false)
    private val shouldDisableExpirationDateField = _shouldDisableExpirationDateField.asStateFlow()

    /**
     * replay = 1 so the collector above and any later one see the last request.
     */
    private val _forceUncheckConfirmationCB = MutableSharedFlow<Boolean>(replay = 1)
    val forceUncheckConfirmationCB = _forceUncheckConfirmationCB.asSharedFlow()

    private val _listOfCarCategories = MutableStateFlow<List<RcaStaticModel>>(listOf())
    private val listOfCarCategories = _listOfCarCategories.asStateFlow().flatMapLatest { categories ->
        flowOf(categories.map { it.name })
    }

    private val _listOfCarBrands = MutableStateFlow<List<RcaStaticModel>>(listOf())
    private val listOfCarBrands = _listOfCarBrands.asStateFlow().flatMapLatest { brands ->
        flowOf(brands.map { it.name })
    }

    private val _listOfLeasingCompanies = MutableStateFlow<List<RcaStaticModel>>(listOf())
    private val listOfLeasingCompanies = _listOfLeasingCompanies.asStateFlow().flatMapLatest { companies ->
        flowOf(companies.map { it.name })
    }

    private val _listOfCarModels = MutableStateFlow<List<String>>(listOf())
    private val listOfCarModels = _listOfCarModels.asStateFlow().flatMapLatest { flowOf(it) }

    private val _openLeasingCarDialog = MutableSharedFlow<Boolean>()
    private val openLeasingCarDialog = _openLeasingCarDialog.asSharedFlow()

    init {
        viewModelScope.launch {
            // Builds the list on Dispatchers.Default, then emits it back on viewModelScope's
            // dispatcher.
            val inputDataList = withContext(Dispatchers.Default) { loadInputDataList() }
            _inputDataList.emit(inputDataList)
            inputDataListForValidator.emit(inputDataList)
        }

        viewModelScope.launch {
            // inLeasing is nullable; null counts as not in leasing.
            if (defaultPagoCar.inLeasing == true) {
                _isInLeasing.emit(true)
            }

            // Only an explicit false disables the field; a missing policy or a null flag leaves it
            // enabled.
            if (defaultPagoCar.rcaPolicy?.editable == false) {
                _shouldDisableExpirationDateField.emit(true)
            }
        }

        viewModelScope.launch {
            // Each list is collected in its own coroutine, so a slow or endless source does not
            // hold up the others.
            carRepository.invoke("CATEGORY").collectLatest { _listOfCarCategories.emit(it) }
        }

        viewModelScope.launch {
            carRepository.invoke("BRAND").collectLatest { _listOfCarBrands.emit(it) }
        }

        viewModelScope.launch {
            carRepository.invoke("LEASING").collectLatest { _listOfLeasingCompanies.emit(it) }
        }

        viewModelScope.launch {
            // Only true clears the confirmation; false leaves the current state alone.
            forceUncheckConfirmationCB.collectLatest { if (it) isConfirmationChecked.emit(false) }
        }

        // Seed the vehicle purpose (15), fuel type (14) and address (13) fields from the default car
        updateField(15, defaultPagoCar.vehiclePurposeId.toString())
        updateField(14, defaultPagoCar.fuelTypeId.toString())
        updateField(13, defaultPagoCar.addressUUID)

        // Inside init, activeRcaExpirationDate is the Long constructor parameter, not the flow
        // property of the same name. A policy end date, when present, takes precedence over it.
        gotActiveRcaExpirationDate(
            expirationDate = defaultPagoCar.rcaPolicy?.endDate?.toLong()
                ?: activeRcaExpirationDate
        )
    }

    /**
     * Declared after the init block, so it is built only after init has run and its launches have
     * started. It receives StateFlows, which hold their latest value, so anything emitted to them
     * during init still reaches it.
     */
    private val fieldsValidator = CarFieldsValidator(
        scope = viewModelScope,
        inputDataList = inputDataListForValidator.asStateFlow(),
        pagoCar = _pagoCar,
        isInLeasing = _isInLeasing,
        isConfirmationChecked = isConfirmationChecked,
        listOfCarCategories = _listOfCarCategories,
        listOfCarBrands = _listOfCarBrands,
        listOfLeasingCompanies = _listOfLeasingCompanies,
        registrationNumberFocusChange = registrationNumberFocusChange,
        categoryFocusChange = categoryFocusChange,
        brandFocusChange = brandFocusChange,
        modelFocusChange = modelFocusChange,
        vinFocusChange = vinFocusChange,
        yearFocusChange = yearFocusChange,
        massFocusChange = massFocusChange,
        capacityFocusChange = capacityFocusChange,
        powerFocusChange = powerFocusChange,
        colorFocusChange = colorFocusChange,
        seatsFocusChange = seatsFocusChange,
        civFocusChange = civFocusChange,
        carIsAlreadyAdded = carIsAlreadyAdded
    )

}
