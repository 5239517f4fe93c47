/*
 * Runs a step-by-step car data form whose current step is the integer in _talonPosition. Steps 0
 * to 12 show one text input each from inputDataList, 13 opens the address page, 14 fuel type, 15
 * vehicle purpose and 16 the active RCA page; any step above 16 opens the summary and saves the
 * car. User answers come back through updateCurrentPositionText and the got* methods, which write
 * into a cloned PagoCar and re-emit it on _talonViewData. The init block must fill inputDataList
 * before it starts collecting positions, because the collector indexes that list.
 */
package app.pago.rca.ui.car.carTalon

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.PagoRcaManager
import app.pago.rca.domain.models.RcaStaticModel
import app.pago.rca.domain.models.car.CarInputDataModel
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.consent.ConsentScreenState
import app.pago.rca.ui.picker.CarDataType
import domain.CarRepository
import common.CarListDirections
import common.CarSummaryDirections
import domain.IntroModel
import domain.StringWrapper
import o.DispatcherProvider
import o.UserProfileRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ro.fenbeto.pay.R

class CarTalonViewModel(
    internal val activityViewModel: PagoActivityViewModel,
    internal val carRepository: CarRepository,
    internal val stringWrapper: StringWrapper,
    private val userProfileRepository: UserProfileRepository,
    private val pagoCar: PagoCar?,
) : ViewModel() {

    /**
     * Starts from the passed car or an empty one, so later steps always have a car to clone.
     */
    internal val _talonViewData = MutableStateFlow(pagoCar ?: PagoCar.getEmptyPagoCar())
    val talonViewData: SharedFlow<PagoCar> = _talonViewData.asSharedFlow()

    /**
     * Set by goToPrev and cleared by the next position it reaches, so a backward step into pages
     * 13 to 15 does not reopen them.
     */
    private var isBackAction: Boolean = false

    private val _talonPosition = MutableStateFlow(0)
    val talonPosition: SharedFlow<Int> = _talonPosition.asSharedFlow()

    /**
     * A SharedFlow with no replay drops values emitted while nothing collects it, so the UI must
     * subscribe before positions change.
     */
    private val _shouldDisablePrevBtn = MutableSharedFlow<Boolean>()
    val shouldDisablePrevBtn = _shouldDisablePrevBtn.asSharedFlow()

    private val _showInput = MutableSharedFlow<CarInputDataModel>()
    val showInput = _showInput.asSharedFlow()

    internal val _showAddressPage = MutableSharedFlow<String?>()
    val showAddressPage = _showAddressPage.asSharedFlow()

    internal val _showRadioPage = MutableSharedFlow<Pair<Int?, CarDataType>>()
    val showRadioPage = _showRadioPage.asSharedFlow()

    private val _showActiveRcaPage = MutableSharedFlow<Boolean>()
    val showActiveRcaPage = _showActiveRcaPage.asSharedFlow()

    private val _showIncompleteReminderScreen = MutableSharedFlow<Pair<PagoCar, IntroModel>>()
    val showIncompleteReminderScreen: SharedFlow<Pair<PagoCar, IntroModel>> =
        _showIncompleteReminderScreen.asSharedFlow()

    /**
     * Read by initialTalonPosition, goToNext and goToPrev to decide whether the leasing step 5 is
     * shown or skipped.
     */
    val inLeasing = MutableStateFlow(pagoCar?.inLeasing ?: false)

    val inputDataList = MutableStateFlow<List<CarInputDataModel>>(emptyList())

    /**
     * -1 means no active RCA date was given, and it is passed unchanged to the summary.
     */
    private var activeRcaExpirationDate: Long = -1

    init {
        val pCar = pagoCar ?: PagoCar.getEmptyPagoCar()
        setInitialTalonPosition(pCar)
        viewModelScope.launch {
            // The inputs are loaded on the background dispatcher and emitted before any collector
            // starts, because listenForTalonPosition reads inputDataList.value[it].
            inputDataList.emit(withContext(DispatcherProvider.background()) { carRepository.getCarInputs(pCar) })
            viewModelScope.launch {
                // _talonPosition is a StateFlow, so this collector still gets the position set
                // earlier by setInitialTalonPosition.
                listenForTalonPosition()
            }
            // resolve the display names of the ids the car already has
            pCar.idOfLeasingCompany?.let {
                viewModelScope.launch {
                    listenForLeasing(it)
                }
            }

            pCar.brandId?.let {
                viewModelScope.launch {
                    listenForBrand(it)
                }
            }

            pCar.categoryId?.let {
                viewModelScope.launch {
                    listenForCategory(it)
                }
            }
        }
    }

    /**
     * Picks the first empty field, in step order. For example, a car with a registration number
     * and category 4 but brandId 0 starts at 2. The leasing step counts only when inLeasing is
     * true, and every car whose identity card is set starts at 13.
     */
    private fun initialTalonPosition(car: PagoCar): Int =
        when {
            car.registrationNumber.isNullOrBlank() -> 0
            car.categoryId == null || car.categoryId == 0 -> 1
            car.brandId == null || car.brandId == 0 -> 2
            car.model.isNullOrBlank() -> 3
            car.vin.isNullOrBlank() -> 4
            inLeasing.value && (car.idOfLeasingCompany == null || car.idOfLeasingCompany == 0) -> 5
            car.year == null || car.year == 0 -> 6
            car.maxWeight == null || car.maxWeight == 0 -> 7
            car.cc == null -> 8
            car.power == null -> 9
            car.color.isNullOrBlank() -> 10
            car.seats == null -> 11
            car.identityCard.isNullOrBlank() -> 12
            car.addressUUID == null -> 13
            else -> 13
        }

    private fun setInitialTalonPosition(
        car: PagoCar
    ) {
        val pos = initialTalonPosition(car)
        viewModelScope.launch {
            _talonPosition.emit(pos)
        }
    }

    internal suspend fun listenForCategory(categoryId: Int) {
        // Each name that arrives is written to step 1 through updateValueAtPosition, so the input
        // text and the car stay the same.
        carRepository.getStaticModel(categoryId, "CATEGORY").collect {
            Log.e("CarTalonViewModel", "got category list")
            updateValueAtPosition(it.name, 1)
        }
    }

    internal suspend fun listenForBrand(brandId: Int) {
        carRepository.getStaticModel(brandId, "BRAND").collect {
            Log.e("CarTalonViewModel", "got brand list")
            updateValueAtPosition(it.name, 2)
        }
    }

    internal suspend fun listenForLeasing(leasingCompanyId: Int) {
        carRepository.getStaticModel(leasingCompanyId, "LEASING").collect {
            updateValueAtPosition(it.name, 5)
        }
    }

    internal suspend fun listenForTalonPosition() {
        talonPosition.collect {
            // Only step 0 disables the previous button.
            _shouldDisablePrevBtn.emit(it == 0)

            if (it in 0..12) {
                // Steps 0 to 12 need inputDataList to hold at least 13 entries.
                val inputModel = inputDataList.value[it]
                if (it == 0 && pagoCar != null) {
                    inputModel.carRegistrationNumber = pagoCar.registrationNumber
                }

                // The model input needs the brand chosen at step 2, taken from the current car at
                // the moment the step is shown.
                if (inputModel.inputAutocompleteListType == "MODEL") {
                    inputModel.carBrandId = _talonViewData.value.brandId
                }
                if (isBackAction) isBackAction = false
                _showInput.emit(inputModel)
            } else if (it == 13) {
                shouldDoAction {
                    emitAddressPageAndSave()
                }
            } else if (it == 14) {
                shouldDoAction {
                    emitFuelType()
                }
            } else if (it == 15) {
                shouldDoAction {
                    emitVehiclePurpose()
                }
            } else if (it == 16) {
                _showActiveRcaPage.emit(true)
            } else {
                loadCarSummaryFragment()
                savePagoCar()
            }
        }
    }

    // a back navigation only consumes the flag instead of reopening the page
    private suspend fun shouldDoAction(action: suspend () -> Unit) {
        if (isBackAction) isBackAction = false else action()
    }

    /**
     * Skips the leasing step when the car is not in leasing: from 4 it moves to 6, otherwise by 1.
     */
    fun goToNext() {
        val pos = if (_talonPosition.value == 4 && !inLeasing.value) {
            2
        } else {
            1
        }
        _talonPosition.value = _talonPosition.value + pos
    }

    internal fun savePagoCar() {
        // The save runs on the background dispatcher, and every result editCar emits is passed to
        // handleSavePagoCarResult.
        viewModelScope.launch(DispatcherProvider.background()) {
            carRepository.editCar(_talonViewData.value).collect {
                handleSavePagoCarResult(it)
            }
        }
    }

    fun goToPrev() {
        if (_talonPosition.value > 0) {
            // Mirrors goToNext: from 6 it goes back to 4 when not in leasing. At 0 nothing
            // happens, and the flag is not set.
            val pos = if (_talonPosition.value == 6 && !inLeasing.value) {
                2
            } else {
                1
            }
            isBackAction = true
            _talonPosition.value = _talonPosition.value - pos
        }
    }

    fun updateCurrentPositionText(updateString: String) {
        updateValueAtPosition(updateString, _talonPosition.value)
    }

    private fun updateValueAtPosition(updateString: String, position: Int) {
        // Only the text steps have an input model. Higher positions change just the car or the
        // expiration date.
        if (position < 13) {
            inputDataList.value[position].inputValue = updateString
        }
        // A new object is emitted because a StateFlow ignores a value equal to the one it holds,
        // so re-emitting the same mutated instance would be dropped.
        val newCar = _talonViewData.value.clone()
        when (position) {
            0 -> newCar.registrationNumber = updateString
            1 ->
                newCar.apply {
                    categoryText = updateString
                    // The lookup runs later and updates the same clone it captured, even after
                    // that clone has been emitted.
                    viewModelScope.launch {
                        carRepository.getCategory(key = updateString).collect {
                            CarTalonCategoryUpdate(this@apply).invoke(it)
                        }
                    }
                }

            2 -> newCar.apply {
                brandText = updateString
                viewModelScope.launch {
                    carRepository.getBrand(key = updateString).collect {
                        CarTalonBrandUpdate(this@apply).invoke(it)
                    }
                }
            }

            3 -> newCar.model = updateString
            4 -> newCar.vin = updateString
            5 -> newCar.apply {
                leasingCompanyText = updateString
                viewModelScope.launch {
                    carRepository.getLeasingCompany(key = updateString).collect {
                        CarTalonLeasingCompanyUpdate(this@apply).invoke(it)
                    }
                }
            }

            // Numeric steps parse with toIntOrNull, so "2015" sets the year to 2015 and "abc" sets
            // it to null.
            6 -> newCar.year = updateString.toIntOrNull()
            7 -> newCar.maxWeight = updateString.toIntOrNull()
            8 -> newCar.cc = updateString.toIntOrNull()
            9 -> newCar.power = updateString.toIntOrNull()
            10 -> newCar.color = updateString
            11 -> newCar.seats = updateString.toIntOrNull()
            12 -> newCar.identityCard = updateString
            13 -> newCar.addressUUID = updateString
            14 -> newCar.fuelTypeId = updateString.toIntOrNull()
            15 -> newCar.vehiclePurposeId = updateString.toIntOrNull()
            16 -> {
                // An unparsable date resets the stored value to -1.
                activeRcaExpirationDate = updateString.toLongOrNull() ?: -1
            }

            else -> {}
        }
        viewModelScope.launch {
            _talonViewData.emit(newCar)
        }
    }

    /**
     * Stores the chosen model's id as text at the current step, 14 or 15, then advances.
     */
    fun gotExtraInfoData(rcaModel: RcaStaticModel) {
        val pos = _talonPosition.value
        updateValueAtPosition(rcaModel.id.toString(), pos)

        goToNext()
    }

    fun gotAddressId(addressUUID: String) {
        val pos = _talonPosition.value
        updateValueAtPosition(addressUUID, pos)
        goToNext()
    }

    /**
     * A null date leaves activeRcaExpirationDate as it was, but the flow still moves past 16 to
     * the summary.
     */
    fun gotActiveRcaExpirationDate(expirationDate: Long?) {
        val date = expirationDate?.toString()
        val pos = _talonPosition.value
        if (date != null) {
            updateValueAtPosition(date, pos)
        }
        goToNext()
    }

    private fun loadCarSummaryFragment() {
        viewModelScope.launch {
            val action = CarSummaryDirections.factory.create(
                car = _talonViewData.value,
                expirationDate = activeRcaExpirationDate,
            )
            activityViewModel.navigateTo(action)
        }
    }

    /**
     * Steps 1 to 4 map to titles; any other step passes null to applyTitleOnBackPress.
     */
    fun setTitleOnBackPress(step: Int) {
        viewModelScope.launch {
            val stringRes = when (step) {
                1 -> {
                    R.string.pago_car_intro_title
                }

                2 -> {
                    R.string.pago_address_list_screen_rca_screen_title
                }

                3 -> {
                    R.string.pago_title_fuel_type
                }

                4 -> {
                    R.string.pago_title_destination_type
                }

                else -> null
            }
            applyTitleOnBackPress(stringRes)
        }
    }

    fun handleBackPress() {
        viewModelScope.launch {
            // The consent check suspends, so the choice of where to navigate is made inside the
            // coroutine.
            if (userProfileRepository.isConsentAccepted()) {
                navigateToConsentScreen()
            } else {
                handleBackPressWithoutConsent()
            }
        }
    }

    fun handleBackPressWithoutConsent() {
        // The reminder screen is shown only when the SDK configurator has a notification reminder
        // listener set.
        val isNotificationsSet =
            PagoRcaManager.basicPagoSdkManager.configurator().pagoNotificationReminderListener != null
        if (isNotificationsSet) {
            createIncompleteReminderScreen()
        } else {
            navigateBackToCarList()
        }
    }

    fun navigateBackToCarList() {
        viewModelScope.launch {
            // false keeps the car list itself on the back stack and pops only what is above it.
            activityViewModel.popBackStackTo(R.id.carListFragment, false)
        }
    }

    private fun navigateToConsentScreen() {
        viewModelScope.launch {
            val action =
                CarListDirections.consent(
                    consentScreenState = ConsentScreenState.ACCEPT_CONSENT,
                )
            activityViewModel.navigateTo(action)
        }
    }

    private fun createIncompleteReminderScreen() {
        val title = stringWrapper.getString(R.string.pago_talon_incomplete_confirmation_title)
        val message = stringWrapper.getString(R.string.pago_talon_incomplete_confirmation_message)
        val primaryButtonText = stringWrapper
            .getString(R.string.pago_talon_incomplete_confirmation_btn_primary)
        val secondaryButtonText = stringWrapper
            .getString(R.string.pago_talon_incomplete_confirmation_btn_secondary)
        val introModel = IntroModel(
            icon = null,
            iconId = "img_car_incomplete",
            title = title,
            message = message,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
        )
        viewModelScope.launch {
            // The reminder carries the car as it is now, so that partial data goes with the
            // confirmation screen.
            _showIncompleteReminderScreen.emit(
                Pair(
                    _talonViewData.value,
                    introModel,
                ),
            )
        }
    }

    fun showSuccessNotificationScreen(expirationDate: Long) {
        viewModelScope.launch {
            // Runs with the ViewModel's coroutine scope as its argument, so it is cancelled
            // together with the ViewModel.
            CarTalonViewModelShowSuccessNotificationScreen1(expirationDate, this@CarTalonViewModel).invoke(this)
        }
    }

    companion object {
        const val CAR_MODEL = "carModel"
        const val EXPIRATION_DATE = "expirationDate"
        const val FROM_CAR_TALON = "fromCarTalon"
    }
}
