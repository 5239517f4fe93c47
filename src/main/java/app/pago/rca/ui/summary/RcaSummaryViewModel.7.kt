package app.pago.rca.ui.summary

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.domain.models.person.PagoPerson
import app.pago.rca.domain.models.person.PagoRcaPerson
import app.pago.rca.domain.models.summary.RcaSummaryPeriodModel
import domain.DateFormatter
import domain.StringWrapper
import domain.SummaryCellState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R

class RcaSummaryViewModel(internal val stringWrapper: StringWrapper) : ViewModel() {

    private val carDetails = MutableStateFlow<PagoCar?>(null)
    val periodDetails = MutableStateFlow<RcaSummaryPeriodModel?>(null)
    private val startDate = 0L
    private val _carDetailsView = MutableStateFlow<SummaryCellState?>(null)
    private val _ownerDetailsView = MutableStateFlow<SummaryCellState?>(null)
    private val _driverDetailsView = MutableStateFlow<SummaryCellState?>(null)
    private val _periodDetailsView = MutableStateFlow<SummaryCellState?>(null)
    private val _areDetailsValid = MutableStateFlow(true)
    internal val _driverCellVisibility = MutableStateFlow(View.GONE)
    internal val _isDriverDifferentFromOwnerChecked = MutableStateFlow(false)
    private val _isDirectClaimChecked = MutableStateFlow<Boolean>(false)


    fun setPeriodDetails(periodDetailsModel: RcaSummaryPeriodModel) {
        viewModelScope.launch {
            periodDetails.emit(periodDetailsModel)
        }
    }



    /**
     * Validates the car details and updates the UI.
     */
    internal fun validateCarDetails() {
        val hasCar = carDetails.value != null
        val isValid = if (hasCar) carDetails.value?.carState == PagoCar.CarState.COMPLETE_DATA else null
        val detailsText = if (hasCar) {
            carDetails.value?.registrationNumber
        } else {
            stringWrapper.getString(R.string.pago_rca_details_vehicle_view_description)
        }
        _carDetailsView.value = SummaryCellState(isValid, detailsText)
    }

    /**
     * Sets the owner details and updates the UI.
     */
    internal fun setOwnerDetailsView(owner: PagoRcaPerson?) {
        val isValid = owner?.isCompleted
        val detailsText = if (owner != null) {
            owner.fullName
        } else {
            stringWrapper.getString(R.string.pago_rca_details_person_view_description)
        }
        _ownerDetailsView.value = SummaryCellState(isValid, detailsText)
    }
    internal fun setDriverDetailsView(driver: List<PagoPerson>?) {
        val isValid = driver?.all { person -> (person as PagoRcaPerson).isCompleted }
        val detailsText = if (driver != null) {
            driver.joinToString(separator = ", ") { drv ->
                "${drv.firstName} ${drv.lastName}".trim()
            }
        } else {
            stringWrapper.getString(R.string.pago_rca_details_person_view_description)
        }
        _driverDetailsView.value = SummaryCellState(isValid, detailsText)
    }



    /**
     * Validates the period details and updates the UI.
     */
    internal fun validatePeriodDetails() {
        val isValid = periodDetails.value?.isCompleted
        val formattedStartDate = periodDetails.value?.startDate?.let {
            // The date pattern is stored encoded
            val decoded = arrayOfNulls<Any>(1)
            decodeString(101.toByte(), 11, CharArray(0), decoded)
            DateFormatter.formatDate(it.toLong(), (decoded[0] as String).intern())
        } ?: ""
        val period = periodDetails.value?.period ?: ""
        val detailsText = if (isValid == true) {
            stringWrapper.getString(R.string.pago_rca_details_period_completed_description, formattedStartDate, period)
        } else {
            stringWrapper.getString(R.string.pago_rca_details_period_view_description)
        }
        _periodDetailsView.value = SummaryCellState(isValid, detailsText)
    }

    /**
     * Returns whether the driver details cell is completed; always true when the driver is the owner.
     */
    private fun isDriverDetailsCellCompleted(): Boolean {
        return if (_isDriverDifferentFromOwnerChecked.value) {
            _driverDetailsView.value?.isValid == true
        } else true
    }

    /**
     * Checks the validity of the details and updates the UI accordingly.
     */
    internal fun checkDetailsValidity(): Boolean {
        val carDetailsValid = _carDetailsView.value?.isValid == true
        val ownerDetailsValid = _ownerDetailsView.value?.isValid == true
        val driverDetailsValid = isDriverDetailsCellCompleted()
        val periodDetailsValid = _periodDetailsView.value?.isValid == true

        val isValid = carDetailsValid && ownerDetailsValid && driverDetailsValid && periodDetailsValid
        _areDetailsValid.value = isValid
        return isValid
    }

    /**
     * Handles the click on the switch and updates the UI accordingly.
     */
    fun handleSwitchCheckedChange(isChecked: Boolean) {
        _isDriverDifferentFromOwnerChecked.value = isChecked
        _driverCellVisibility.value = if (isChecked) View.VISIBLE else View.GONE
    }

    fun updateDirectClaimCheckbox(isChecked: Boolean) {
        _isDirectClaimChecked.value = isChecked
    }

}
