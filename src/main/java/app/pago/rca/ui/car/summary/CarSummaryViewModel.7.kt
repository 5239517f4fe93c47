package app.pago.rca.ui.car.summary

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.consent.ConsentScreenState
import domain.CarRepository
import domain.CarSummaryFragmentDirections
import domain.RcaSummaryFragmentDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.fenbeto.pay.R

internal class CarSummaryViewModel(
    private val carRepository: CarRepository,
) : ViewModel() {

    /**
     * These lateinit fields must be assigned before any navigation or policy check, or the access
     * throws.
     */
    private lateinit var activityViewModel: PagoActivityViewModel

    private lateinit var _pagoCar: MutableStateFlow<PagoCar>

    private lateinit var _activeRcaExpirationDate: MutableStateFlow<Long>

    private suspend fun navigateToCarList() {
        activityViewModel.popBackStackTo(R.id.carListFragment, false)
    }

    private suspend fun navigateToRcaSummary() {
        activityViewModel.navigateTo(
            RcaSummaryFragmentDirections.actionCarSummaryFragmentToRcaSummaryFragment(
                _pagoCar.value.uuid
            )
        )
    }

    private suspend fun navigateToConsent() {
        activityViewModel.navigateTo(
            CarSummaryFragmentDirections.actionCarSummaryFragmentToConsentFragment(
                ConsentScreenState.ACCEPT_CONSENT
            )
        )
    }

    /**
     * Returns the active RCA expiration date to push onto the policy, or null when no update
     * applies. It needs an editable policy, an active date and a date that differs from the policy
     * end date. Example: active 1000, end date 900, editable not false gives 1000.
     */
    private fun getPagoPolicyForUpdate(car: PagoCar): Long? {
        // A null policy or a null editable flag counts as editable; only an explicit false blocks
        // the update.
        val isNotEditablePolicy = car.rcaPolicy?.editable == false
        val activeRcaDate = _activeRcaExpirationDate.value
        val endDatePolicy = car.rcaPolicy?.endDate
        // -1 marks that there is no active RCA expiration date
        return if (!isNotEditablePolicy &&
            activeRcaDate != -1L && activeRcaDate != endDatePolicy
        ) {
            activeRcaDate
        } else {
            null
        }
    }

    /**
     * A null uuid does nothing.
     */
    private suspend fun deleteOldLocalCar(carUuid: String?) {
        carUuid?.let {
            withContext(Dispatchers.IO) {
                carRepository.deleteLocalCar(it)
            }
        }
    }

    /**
     * Entering leasing waits for the dialog's confirmation, while leaving leasing is applied at
     * once without asking.
     */
    fun showLeasingConfirmationScreen() {
        viewModelScope.launch {
            if (!_isInLeasing.value)
                _openLeasingCarDialog.emit(true)
            else
                updateLeasing(false)
        }
    }

    fun handleLeasingDialogCheckboxResult(bundle: Bundle) {
        viewModelScope.launch {
            handleLeasingDialogCheckboxResultInternal(bundle)
        }
    }

    fun registrationNumberFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            registrationNumberFocusChange.emit(hasFocus)
        }
    }

    fun categoryFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            categoryFocusChange.emit(hasFocus)
        }
    }

    fun brandFocus(hasFocus: Boolean) {
        viewModelScope.launch {
            brandFocusChange.emit(hasFocus)
        }
    }
}
