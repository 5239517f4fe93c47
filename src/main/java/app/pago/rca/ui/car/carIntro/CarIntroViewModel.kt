/*
 * Drives the add-car intro screen, where a car is looked up by registration number or by VIN. Text
 * typed into the screen goes through `updateRegistrationNumber` and `updateVin` into two state
 * flows. Collectors started in `init` watch those flows, set validity flags and hide the VIN view.
 * A registration number of a matching shape triggers a repository lookup straight away. A VIN
 * lookup runs only after `validateFields` passes. Each lookup result reaches `decideNextScreen`,
 * which emits the car to open details or starts the talon lookup; errors and field refills go to
 * the UI as shared-flow events.
 */
package app.pago.rca.ui.car.carIntro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.car.PagoCar.CarState
import app.pago.rca.permissionHandlers.PermissionFor
import app.pago.rca.sdkApi.models.PagoAnalyticsEvents
import domain.AnalyticsUseCase
import domain.CarRepository
import domain.FieldCheck.Companion.validate
import domain.FieldValidator
import domain.PermissionNavigation
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import ro.fenbeto.pay.R

class CarIntroViewModel(
    val activityViewModel: PagoActivityViewModel,
    private val carRepository: CarRepository,
    private val analyticsUseCase: AnalyticsUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {


    /**
     * The whole string must match one of two shapes: a two-letter prefix from the fixed list, then
     * two digits and three capital letters (e.g. "CJ12ABC"); or "B", then two or three digits and
     * three capitals (e.g. "B123ABC"). Lowercase input never matches.
     */
    internal val registrationNumberRegex =
        Pattern.compile(
            "(^(AB|AR|AG|BC|BH|BN|BT|BV|BR|BZ|CS|CL|CJ|CT|CV|DB|DJ|GL|GR|GJ|HR|HD|IL|IS|IF|MM|MH|MS|NT|OT|PH|SM|SJ|SB|SV|TR|TM|TL|VS|VL|VN)\\d{2}[A-Z]{3}$)|(^B\\d{2,3}[A-Z]{3}$)"
        )
    /**
     * Allows 3 to 20 characters: digits, slash and letters except I, O and Q in either case.
     */
    private val vinRegex = Pattern.compile("^[a-hj-np-zA-HJ-NP-Z0-9\\/]{3,20}$")
    /**
     * `matches()` requires the whole string to fit one alternative. So "B12ABC", "ABC", a single
     * digit such as "5", and "AB1234" all start an automatic lookup.
     */
    private val autoValidateRegistrationNumberRegex =
        Pattern.compile("([A-Za-z]{1,2}\\d{0,3}[A-Za-z]{3})|([A-Za-z]{3})|(^\\d)|([A-Za-z]{1,2}\\d{4,})")


    val registrationNumberFlow = MutableStateFlow("")
    val vinFlow = MutableStateFlow("")

    internal val _shouldShowVinView = MutableStateFlow(false)
    val shouldShowVinView = _shouldShowVinView.asStateFlow()

    /**
     * The first value is a field id from the companion object, or null when no field is meant. The
     * second is a string resource id, or null.
     */
    internal val _shouldShowError = MutableSharedFlow<Pair<Int?, Int?>>()
    val shouldShowError: SharedFlow<Pair<Int?, Int?>> = _shouldShowError.asSharedFlow()

    private val _updateRegAndVin = MutableSharedFlow<Pair<String?, String?>>()
    val updateRegAndVin = _updateRegAndVin.asSharedFlow()

    internal val _openCarDetails = MutableSharedFlow<PagoCar>()
    val openCarDetails = _openCarDetails.asSharedFlow()

    private val _isLeasing = MutableStateFlow(false)
    val isLeasing = _isLeasing.asStateFlow()

    private val _hideKeyboard = MutableSharedFlow<Boolean>()
    val hideKeyboard = _hideKeyboard.asSharedFlow()

    val isRegNumberValid = MutableStateFlow(false)
    internal val isVinValid = MutableStateFlow(false)

    /**
     * While the VIN view is shown, only VIN validity enables the button; otherwise only
     * registration validity does.
     */
    val shouldEnableButton = combine(
        isRegNumberValid,
        isVinValid,
        _shouldShowVinView
    ) { regNumberValid, vinValid, showVin ->
        if (showVin) vinValid
        else regNumberValid
    }

    private val _openLeasingCarDialog = MutableSharedFlow<Boolean>()
    val openLeasingCarDialog = _openLeasingCarDialog.asSharedFlow()


    init {
        analyticsUseCase.track(PagoAnalyticsEvents.ADD_CAR)

        // Turning leasing on while the VIN view is visible hides that view and empties the typed
        // VIN.
        viewModelScope.launch {
            isLeasing.collectLatest { shouldLease ->
                if (shouldLease && _shouldShowVinView.value) {
                    _shouldShowVinView.emit(false)
                    vinFlow.emit("")
                }
            }
        }

        viewModelScope.launch {
            // The lookup launches its own coroutine in `viewModelScope`, so `collectLatest`
            // cancelling on the next keystroke does not stop a lookup already started. Validity
            // here only means the text is not blank; the format is checked later, in
            // `validateFields`.
            registrationNumberFlow.collectLatest { regNumber ->
                regNumber
                    .takeIf { shouldAutoValidateRegistrationNumber(it) }
                    ?.let { getCarDetailsFromRegistrationNumber(it) }
                if (regNumber.isBlank().not()) {
                    isRegNumberValid.emit(true)
                } else {
                    isRegNumberValid.emit(false)
                }
            }
        }

        viewModelScope.launch {
            vinFlow.collectLatest { vin ->
                if (vin.isBlank().not()) isVinValid.emit(true)
                else isVinValid.emit(false)
            }
        }

        viewModelScope.launch {
            // An emptied registration number always hides the VIN view, and with it the VIN
            // requirement for the button.
            isRegNumberValid.collectLatest { regNumberValid ->
                if (regNumberValid.not()) _shouldShowVinView.emit(false)
            }
        }
    }

    internal fun getCarDetailsFromRegistrationNumber(regNumber: String) {
        viewModelScope.launch {
            _hideKeyboard.emit(true)
            carRepository.fetchCar(regNumber)
                .collectLatest {
                    // A null result from `shouldLoad` ends handling of this emission. While
                    // loading, a pair of nulls is emitted on the error flow.
                    it.shouldLoad(onLoading = { _shouldShowError.emit(null to null) }) ?: return@collectLatest
                    it.on(
                        onSuccess = { car ->
                            car ?: return@on
                            _updateRegAndVin.emit(car.registrationNumber to car.vin)
                            if (car.model.isNullOrEmpty()) _shouldShowVinView.emit(true)
                            decideNextScreen(car)
                        },
                        onFailure = { it.wrapInError() }
                    )
                }
        }
    }

    /**
     * Only NO_DATA goes to the talon lookup. The three data states open details, and any other
     * state does nothing.
     */
    internal suspend fun decideNextScreen(car: PagoCar) {
        when (car.getCarState()) {
            CarState.NO_DATA -> openCarTalonFlow(car)
            CarState.COMPLETE_DATA,
            CarState.PARTIAL_DATA,
            CarState.MINIMUM_DATA -> _openCarDetails.emit(car)
            else -> {}
        }
    }

    fun getCarDetailsFromVin() {
        viewModelScope.launch {
            // When validation fails, no request is made; the validators have already emitted their
            // errors.
            if (validateFields().not()) return@launch
            carRepository.fetchCar(vin = vinFlow.value)
                .collectLatest {
                    it.shouldLoad(onLoading = { _shouldShowError.emit(null to null) }) ?: return@collectLatest
                    it.on(
                        onSuccess = { car ->
                            car
                                ?.let(::updateCar)
                                ?.let { decideNextScreen(it) }
                        },
                        onFailure = { it.wrapInError() }
                    )
                }
        }
    }

    /**
     * Mutates the given car in place and returns it. The leasing flag always comes from the
     * checkbox, while VIN and registration number are filled from the typed text only where the
     * car's own values are null or blank.
     */
    internal fun updateCar(car: PagoCar): PagoCar {
        car.apply {
            inLeasing = isLeasing.value
            if (vin.isNullOrBlank()) vin = vinFlow.value
            if (registrationNumber.isNullOrBlank()) registrationNumber = registrationNumberFlow.value
        }
        return car
    }

    /**
     * Turning leasing on goes through the dialog event first. Turning it off takes effect
     * immediately.
     */
    fun updateLeasingCheck() {
        viewModelScope.launch {
            if (isLeasing.value.not()) {
                _openLeasingCarDialog.emit(true)
            } else {
                _isLeasing.emit(false)
            }
        }
    }

    /**
     * Any 7-character input qualifies, whatever its characters. Otherwise the auto-validate
     * pattern decides.
     */
    internal fun shouldAutoValidateRegistrationNumber(regNumber: String): Boolean {
        return regNumber.length == 7 ||
                autoValidateRegistrationNumberRegex.matcher(regNumber).matches()
    }

    /**
     * A null value is stored as an empty string, so the collectors see the field as blank.
     */
    fun updateRegistrationNumber(regNumber: String?) {
        viewModelScope.launch {
            regNumber
                ?.let { registrationNumberFlow.emit(it) }
                ?: run { registrationNumberFlow.emit("") }
        }
    }

    fun updateVin(vin: String?) {
        viewModelScope.launch {
            vin
                ?.let { vinFlow.emit(it) }
                ?: run { vinFlow.emit("") }
        }
    }

    private suspend fun validateFields(): Boolean {
        val regNumberIsValid = registrationNumberRegex.matcher(registrationNumberFlow.value).matches()
        val carAlreadyExists = isCarAlreadyAdded()
        // `and` on Boolean evaluates both sides, so registration and VIN errors can both be
        // emitted in one pass. The VIN is checked only while its view is shown; otherwise that
        // side is true.
        val validations = (
                validateRegistrationNumber(
                    valid = regNumberIsValid,
                    carAlreadyAdded = carAlreadyExists
                ).validate(true) and
                        (_shouldShowVinView.value.takeIf { it }
                            ?.run { validateVin().validate(true) }
                            ?: true)
                )
        return validations
    }

    internal suspend fun isCarAlreadyAdded(): Boolean {
        // The local lookup runs on the injected dispatcher and suspends the caller until it
        // returns.
        return withContext(dispatcher) {
            carRepository.hasLocalCar(
                registrationNumberFlow.value
            )
        }
    }

    internal fun validateRegistrationNumber(
        valid: Boolean,
        carAlreadyAdded: Boolean
    ): FieldValidator {
        return FieldValidator(
            validCheck = {
                when {
                    // A bad format is reported before the already-added check, so a duplicate with
                    // a bad format shows only the format error.
                    valid.not() -> R.string.pago_car_registration_number_error
                    carAlreadyAdded -> R.string.pago_car_already_added_error
                    else -> null
                }
            },
            errorHandler = { stringResId ->
                viewModelScope.launch { _shouldShowError.emit(REGISTRATION_NUMBER_FIELD to stringResId) }
            }
        )
    }

    /**
     * Null from `validCheck` means the VIN is valid; any other result is the message id sent with
     * VIN_FIELD.
     */
    internal fun validateVin(): FieldValidator {
        return FieldValidator(
            validCheck = { if (vinRegex.matcher(vinFlow.value).matches()) null else R.string.pago_car_vin_error },
            errorHandler = { stringResId ->
                viewModelScope.launch { _shouldShowError.emit(VIN_FIELD to stringResId) }
            }
        )
    }

    fun startScanFlow() {
        viewModelScope.launch {
            activityViewModel.navigateTo(
                PermissionNavigation.createNavigationInfo(
                    locationToNavigate = PermissionFor.CAR,
                )
            )
        }
    }

    fun openCarTalonFlow(car: PagoCar) {
        // Runs on the injected dispatcher rather than the default scope dispatcher.
        viewModelScope.launch(dispatcher) {
            carRepository.fetchCarDetails(car)
                .collectLatest {
                    it.on(
                        onSuccess = { car ->
                            if (car == null) {
                                // A null car yields the default error with no field id.
                                _shouldShowError.emit(null to R.string.pago_defaultErrorText)
                            } else {
                                car ?: return@on
                                _updateRegAndVin.emit(car.registrationNumber to car.vin)
                                // A car with a model continues routing. A car without one reveals
                                // the VIN view so the user can enter the VIN.
                                if (car.model.isNullOrEmpty().not()) {
                                    decideNextScreen(car)
                                } else {
                                    _shouldShowVinView.emit(true)
                                }
                            }
                        }
                    )

                }
        }
    }

    /**
     * Refills the two fields from the scanned car before routing it, the same order the lookups
     * use.
     */
    fun gotCameraResponse(car: PagoCar) {
        viewModelScope.launch {
            _updateRegAndVin.emit(car.registrationNumber to car.vin)
            decideNextScreen(car)
        }
    }

    fun handleLeasingCheckbox(value: Boolean) {
        viewModelScope.launch {
            _isLeasing.emit(value)
        }
    }

    companion object {
        /**
         * These ids are the first value of the `shouldShowError` pair and tell which input the
         * message belongs to.
         */
        const val REGISTRATION_NUMBER_FIELD = 1
        const val VIN_FIELD = 2
    }
}
