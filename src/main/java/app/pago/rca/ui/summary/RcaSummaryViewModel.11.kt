package app.pago.rca.ui.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.rca.domain.models.car.PagoPolicy
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.summary.RcaSummaryPeriodModel
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import ro.fenbeto.pay.R
import util.TimeConverter

// Members declared in the other parts of this class:
// private val activityViewModel: PagoActivityViewModel
// private val carRepository: CarRepository
// private val resendEmailBlockedDuration: Long
// private val stringWrapper: StringWrapper
// private val _resendEmailButtonState: MutableStateFlow<Boolean>
// val carDetails: MutableStateFlow<PagoCar>
// fun setPeriodDetails(model: RcaSummaryPeriodModel)
// fun setOwnerDetailsView(person: PagoRcaPerson?)
// fun setDriverDetailsView(list: List<PagoPerson>?)
// fun checkDetailsValidity(): Boolean
class RcaSummaryViewModel : ViewModel() {
    private val ownerDetails: MutableStateFlow<PagoPerson?> = MutableStateFlow(null)
    private val driverDetails: MutableStateFlow<List<PagoPerson>?> = MutableStateFlow(null)
    private val periodDetails: MutableStateFlow<RcaSummaryPeriodModel?> = MutableStateFlow(null)
    val isDriverDifferentFromOwnerChecked: StateFlow<Boolean> = MutableStateFlow(false)
    val isDriverCheckboxEnabled: StateFlow<Boolean> = MutableStateFlow(true)
    val isDirectClaimChecked: StateFlow<Boolean> = MutableStateFlow(false)
    /**
     * No replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val _handleShowShowPDFButton: MutableSharedFlow<Unit> = MutableSharedFlow()
    val showShowPDFButton: SharedFlow<Unit> = _handleShowShowPDFButton.asSharedFlow()


    fun startResendEmailButtonDisabledState() {
        viewModelScope.launch {
            _resendEmailButtonState.emit(false)
            // Blocks resend for resendEmailBlockedDuration milliseconds, then re-enables it.
            delay(resendEmailBlockedDuration)
            _resendEmailButtonState.emit(true)
        }
    }

    fun saveExpirationDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        viewModelScope.launch {
            val policy = PagoPolicy(
                carUuid = carDetails.value?.uuid, startDate = TimeConverter.convertMillis(Calendar.getInstance().apply {
                    set(year, monthOfYear, dayOfMonth)
                }.timeInMillis)
            )
            // Only WorkerState.Finished is acted on; any other state from the flow is ignored.
            carRepository.fetchPolicy(policy).collect {
                if (it is WorkerState.Finished) {
                    invalidateDriverDetailsVisibility(true)
                    it.data?.let { policy ->
                        carDetails.emit(carDetails.value?.copy(rcaExpirationDate = policy.startDate))
                    }
                    // Emitted on every Finished result, even when it carries no policy data.
                    _handleShowShowPDFButton.emit(Unit)
                }
            }
        }
    }


    fun showDisabledDriversSwitchError() {
        viewModelScope.launch {
            activityViewModel.showPagoBottomError(
                title = stringWrapper.getString(R.string.pago_rca_summary_driver_error_title),
                content = stringWrapper.getString(R.string.pago_rca_summary_driver_error_message)
            )
        }
    }

    fun invalidateStartDate() {
        // Keeps the chosen period but clears its details.
        setPeriodDetails(
            RcaSummaryPeriodModel(
                periodDetails = null,
                period = periodDetails.value?.period
            )
        )
    }


    fun handleDeletedPersons(uuids: Array<String?>?) {
        uuids?.forEach {
            if (it == ownerDetails.value?.uuid) {
                ownerDetails.value = null
                setOwnerDetailsView(null)
            }
            if (driverDetails.value?.find { crt -> crt.uuid == it } != null) {
                // Removing the only driver stores null rather than an empty list, so the list is
                // either null or non-empty.
                driverDetails.value = if (driverDetails.value?.size == 1) null
                else driverDetails.value?.filter { filteringUuid ->
                    filteringUuid.uuid != it
                }
                setDriverDetailsView(null)
            }
        }
        // Runs even when uuids is null and nothing was removed.
        checkDetailsValidity()
    }



    fun goToCarList() {
        viewModelScope.launch {
            activityViewModel.popBackStackTo(R.id.carListFragment, false)
        }
    }

}
