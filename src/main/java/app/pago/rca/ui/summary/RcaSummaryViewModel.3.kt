package app.pago.rca.ui.summary

import android.view.View

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.summary.RcaSummaryPeriodModel

import domain.ActionTimerUseCase
import domain.CarRepository
import domain.DirectClaimModalEvent
import domain.ExtraInfoWrapper
import domain.FileWrapper
import domain.PersonRepository
import domain.RcaRepository
import domain.RcaSummaryInputViewState
import domain.SharedFlowFactory
import domain.StateFlowFactory
import domain.StringWrapper
import domain.UserProfileRepository

import kotlin.Pair
import kotlin.collections.mutableListOf

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RcaSummaryViewModel(
    private val activityViewModel: PagoActivityViewModel,
    private val stringWrapper: StringWrapper,
    //repositories
    private val carRepository: CarRepository,
    private val personRepository: PersonRepository,
    private val rcaRepository: RcaRepository,
    private val userProfileRepository: UserProfileRepository,
    //wrappers
    private val extraInfoWrapper: ExtraInfoWrapper,
    //usecases
    private val actionTimerUseCase: ActionTimerUseCase,
    private val fileWrapper: FileWrapper,
    private val resendEmailBlockedDuration: Long,
    private val dispatcher: CoroutineDispatcher,
    handle: SavedStateHandle,
) : ViewModel() {
    val carDetails = StateFlowFactory.create<PagoCar?>(initialValue = null)

    val ownerDetails = StateFlowFactory.create<PagoPerson?>(initialValue = null)

    val driverDetails = StateFlowFactory.create<List<PagoPerson>?>(initialValue = null)

    val periodDetails = StateFlowFactory.create<RcaSummaryPeriodModel?>(initialValue = null)

    /**
     * The key is "summaryCarModel", but the value read is a car id string, not a model.
     */
    private val carId: String? = handle["summaryCarModel"]

    private val initialOwnerId: String? = handle["initialOwnerId"]

    private val initialDriverList: Array<String>? = handle["initialDriverList"]

    /**
     * A missing saved-state key falls back to false here, and to 0 for the two fields below, which
     * the init block reads as "not provided".
     */
    private val directClaim: Boolean = handle["directClaim"] ?: false

    private val startDate: Long = handle["startDate"] ?: 0L

    private val timePeriod: Int = handle["timePeriod"] ?: 0

    private val _carDetailsView = StateFlowFactory.create<RcaSummaryInputViewState?>(null)
    private val carDetailsView: StateFlow<RcaSummaryInputViewState?> =
        _carDetailsView.asStateFlow()

    private val _ownerDetailsView = StateFlowFactory.create<RcaSummaryInputViewState?>(null)
    private val ownerDetailsView =
        _ownerDetailsView.asStateFlow()

    private val _driverDetailsView = StateFlowFactory.create<RcaSummaryInputViewState?>(null)
    private val driverDetailsView =
        _driverDetailsView.asStateFlow()

    private val _periodDetailsView = StateFlowFactory.create<RcaSummaryInputViewState?>(null)
    private val periodDetailsView =
        _periodDetailsView.asStateFlow()

    private val _areDetailsValid = StateFlowFactory.create(false)
    private val areDetailsValid =
        _areDetailsValid.asStateFlow()

    /**
     * The driver cell starts hidden until the driver state says otherwise.
     */
    private val _driverCellVisibility = StateFlowFactory.create(View.GONE)
    private val driverCellVisibility =
        _driverCellVisibility.asStateFlow()

    private val _isDriverDifferentFromOwnerChecked = StateFlowFactory.create(false)
    private val isDriverDifferentFromOwnerChecked =
        _isDriverDifferentFromOwnerChecked.asStateFlow()

    private val _isDriverCheckboxEnabled = StateFlowFactory.create(true)
    private val isDriverCheckboxEnabled =
        _isDriverCheckboxEnabled.asStateFlow()

    /**
     * The checkbox starts from the directClaim argument rather than always unchecked.
     */
    private val _isDirectClaimChecked = StateFlowFactory.create(directClaim)
    private val isDirectClaimChecked =
        _isDirectClaimChecked.asStateFlow()

    private val _showDirectClaimModalEvent =
        SharedFlowFactory.create<DirectClaimModalEvent>()
    private val showDirectClaimModalEvent = _showDirectClaimModalEvent.asSharedFlow()

    private val initialDataLoadingCounter = StateFlowFactory.create(0)

    /**
     * The car loader always runs first. The owner loader is queued only when an owner id was
     * passed, and the driver loader only when the driver array is non-null and non-empty.
     */
    private val getInitialValueFnList by lazy{
        mutableListOf<() -> Unit>(::loadCarDataFn).apply {
            if (initialOwnerId != null) {
                add(::loadOwnerFn)
            }
            if (!initialDriverList.isNullOrEmpty()) {
                add(::loadDriversFn)
            }
        }
    }

    /**
     * replay = 1 lets a view that subscribes late, such as after recreation, still get the last
     * emitted value.
     */
    private val _showPolicyRenewView = SharedFlowFactory.create<Boolean>(replay = 1)
    private val showPolicyRenewView: SharedFlow<Boolean> = _showPolicyRenewView.asSharedFlow()

    private val _hidePolicyRenewView = SharedFlowFactory.create<Boolean>(replay = 1)
    private val hidePolicyRenewView: SharedFlow<Boolean> = _hidePolicyRenewView.asSharedFlow()

    private val _showPolicyActiveUntil = SharedFlowFactory.create<String>(replay = 1)
    private val showPolicyActiveUntil: SharedFlow<String> = _showPolicyActiveUntil.asSharedFlow()

    private val _showPolicyExpired = SharedFlowFactory.create<String>(replay = 1)
    private val showPolicyExpired: SharedFlow<String> = _showPolicyExpired.asSharedFlow()

    private val _showPolicyActiveUntilAddedManual = SharedFlowFactory.create<String>(replay = 1)
    private val showPolicyActiveUntilAddedManual: SharedFlow<String> = _showPolicyActiveUntilAddedManual.asSharedFlow()

    private val _showPolicyActiveFrom = SharedFlowFactory.create<Pair<String, Int>>(replay = 1)
    private val showPolicyActiveFrom: SharedFlow<Pair<String, Int>> = _showPolicyActiveFrom.asSharedFlow()

    private val _hidePolicyActiveView = SharedFlowFactory.create<Boolean>(replay = 1)
    private val hidePolicyActiveView: SharedFlow<Boolean> = _hidePolicyActiveView.asSharedFlow()

    private val _showResendEmailButton = SharedFlowFactory.create<Unit>(replay = 1)
    private val showResendEmailButton: SharedFlow<Unit> = _showResendEmailButton.asSharedFlow()

    private val _showShowPDFButton = SharedFlowFactory.create<Unit>(replay = 1)
    private val showShowPDFButton: SharedFlow<Unit> = _showShowPDFButton.asSharedFlow()

    private val _hideResendEmailButton = SharedFlowFactory.create<Unit>(replay = 1)
    private val hideResendEmailButton: SharedFlow<Unit> = _hideResendEmailButton.asSharedFlow()

    /**
     * null stands for "no state yet", apart from enabled (true) and disabled (false).
     */
    private val _resendEmailButtonState =StateFlowFactory.create<Boolean?>(null)
    private val resendEmailButtonState: StateFlow<Boolean?> = _resendEmailButtonState.asStateFlow()

    init {
        // An empty driver array still turns the loading indicator on here, because this check is
        // only for null.
        if(initialOwnerId != null || initialDriverList != null) {
            viewModelScope.launch {
                activityViewModel.displayLoading(true)
            }
        }

        // Every queued loader starts before the counter collector below is launched, so the
        // collector first sees whatever count the loaders have reached by then, not necessarily 0.
        getInitialValueFnList.forEach { method -> method.invoke() }
        viewModelScope.launch {
            initialDataLoadingCounter.collect(::initialDataCollector)
        }
        //handle local values
        viewModelScope.launch {
            // collectLatest cancels a handler that is still running when a newer value arrives, so
            // only the latest value is fully handled.
            carDetails.collectLatest(::carDetailsHandler)
        }
        viewModelScope.launch {
            ownerDetails.collectLatest(::ownerDetailsHandler)
        }
        viewModelScope.launch {
            driverDetails.collectLatest(::driverDetailsHandler)
        }
        viewModelScope.launch {
            periodDetails.collectLatest(::periodDetailsHandler)
        }

        viewModelScope.launch {
            _isDriverDifferentFromOwnerChecked.collectLatest(::differentFromOwnerHandler)
        }

        // A zero start date or time period means "not provided". Each zero becomes null in the
        // model, so startDate 0 with timePeriod 12 gives RcaSummaryPeriodModel(null, 12). When
        // both are zero, nothing is set.
        if (startDate != 0L || timePeriod != 0) {
            setPeriodDetails(
                RcaSummaryPeriodModel(
                    startDate.takeIf { it != 0L },
                    timePeriod.takeIf { it != 0 }
                )
            )
        }
    }

}
