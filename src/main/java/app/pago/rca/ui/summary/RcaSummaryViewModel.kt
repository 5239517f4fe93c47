package app.pago.rca.ui.summary

import androidx.lifecycle.ViewModel
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.summary.RcaSummaryPeriodModel
import kotlin.Lazy
import kotlin.Pair
import kotlin.Unit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import common.CarRepository
import common.RcaRepository
import common.UserProfileRepository
import common.PersonRepository
import common.ExtraInfoWrapper
import common.FileWrapper
import common.SummaryDetailsViewState
import common.ActionTimerUseCase
import common.DirectClaimModalEvent
import common.StringWrapper

/**
 * [ViewModel] for the RCA summary screen: car, owner, driver and period details,
 * direct claim state and policy state.
 */
class RcaSummaryViewModel : ViewModel() {
    internal val activityViewModel: PagoActivityViewModel

    internal val stringWrapper: StringWrapper
    private val carRepository: CarRepository
    private val personRepository: PersonRepository
    private val rcaRepository: RcaRepository
    internal val userProfileRepository: UserProfileRepository
    private val extraInfoWrapper: ExtraInfoWrapper
    internal val actionTimerUseCase: ActionTimerUseCase
    private val fileWrapper: FileWrapper

    private val resendEmailBlockedDuration: Long
    private val dispatcher: CoroutineDispatcher

    private val carDetails: MutableStateFlow<PagoCar?>
    private val ownerDetails: MutableStateFlow<PagoPerson?>
    private val driverDetails: MutableStateFlow<List<PagoPerson>>
    private val periodDetails: MutableStateFlow<RcaSummaryPeriodModel?>

    internal val carId: String
    internal val initialOwnerId: String
    internal val initialDriverList: Array<String>?
    private val directClaim: Boolean
    private val startDate: Long
    private val timePeriod: Int

    //Outputs
    private val _carDetailsView: MutableStateFlow<SummaryDetailsViewState?>
    val carDetailsView: StateFlow<SummaryDetailsViewState?>
    private val _ownerDetailsView: MutableStateFlow<SummaryDetailsViewState?>
    val ownerDetailsView: StateFlow<SummaryDetailsViewState?>
    private val _driverDetailsView: MutableStateFlow<SummaryDetailsViewState?>
    val driverDetailsView: StateFlow<SummaryDetailsViewState?>
    private val _periodDetailsView: MutableStateFlow<SummaryDetailsViewState?>
    val periodDetailsView: StateFlow<SummaryDetailsViewState?>

    private val _areDetailsValid: MutableStateFlow<Boolean>
    val areDetailsValid: StateFlow<Boolean>

    // Driver details visibility
    internal val _driverCellVisibility: MutableStateFlow<Int>
    val driverCellVisibility: StateFlow<Int>

    internal val _isDriverDifferentFromOwnerChecked: MutableStateFlow<Boolean>
    val isDriverDifferentFromOwnerChecked: StateFlow<Boolean>
    private val _isDriverCheckboxEnabled: MutableStateFlow<Boolean>
    val isDriverCheckboxEnabled: StateFlow<Boolean>

    private val _isDirectClaimChecked: MutableStateFlow<Boolean>
    val isDirectClaimChecked: StateFlow<Boolean>
    private val _showDirectClaimModalEvent: MutableSharedFlow<DirectClaimModalEvent>
    val showDirectClaimModalEvent: SharedFlow<DirectClaimModalEvent>

    internal val initialDataLoadingCounter: MutableStateFlow<Int>
    private val getInitialValueFnListDelegate: Lazy<List<() -> Unit>>

    //Policy Renew props
    private val _showPolicyRenewView: MutableSharedFlow<Boolean>
    val showPolicyRenewView: SharedFlow<Boolean>
    private val _hidePolicyRenewView: MutableSharedFlow<Boolean>
    val hidePolicyRenewView: SharedFlow<Boolean>

    //Active Policy props
    private val _showPolicyActiveUntil: MutableSharedFlow<String>
    val showPolicyActiveUntil: SharedFlow<String>
    private val _showPolicyExpired: MutableSharedFlow<String>
    val showPolicyExpired: SharedFlow<String>
    private val _showPolicyActiveUntilAddedManual: MutableSharedFlow<String>
    val showPolicyActiveUntilAddedManual: SharedFlow<String>
    private val _showPolicyActiveFrom: MutableSharedFlow<Pair<String, Int>>
    val showPolicyActiveFrom: SharedFlow<Pair<String, Int>>
    private val _hidePolicyActiveView: MutableSharedFlow<Boolean>
    val hidePolicyActiveView: SharedFlow<Boolean>

    //Resend email and show PDF buttons
    private val _showResendEmailButton: MutableSharedFlow<Unit>
    val showResendEmailButton: SharedFlow<Unit>
    private val _showShowPDFButton: MutableSharedFlow<Unit>
    val showShowPDFButton: SharedFlow<Unit>
    private val _hideResendEmailButton: MutableSharedFlow<Unit>
    val hideResendEmailButton: SharedFlow<Unit>

    private val _resendEmailButtonState: MutableStateFlow<Boolean>
    val resendEmailButtonState: StateFlow<Boolean>
}
