package app.pago.rca.ui.car.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.rca.domain.models.RcaStaticModel
import app.pago.rca.domain.models.car.PagoCar
import app.pago.rca.ui.picker.CarDataType
import domain.CarSummaryDirections
import domain.FieldsValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CarSummaryViewModel : ViewModel() {
    val pagoCar: StateFlow<PagoCar>

    private val _shouldDisableExpirationDateField: MutableStateFlow<Boolean>

    private val fieldsValidator: FieldsValidator

    fun onDestinationClicked() {
        // A missing id falls back to 0 as the checked item.
        openRadioDialog(pagoCar.value.vehiclePurposeId ?: 0, CarDataType.PURPOSE)
    }

    fun onFuelTypeClicked() {
        openRadioDialog(pagoCar.value.fuelTypeId ?: 0, CarDataType.FUEL)
    }

    fun onRcaExpirationDateClicked() {
        // While the field is disabled, the click does nothing.
        if (!_shouldDisableExpirationDateField.value) {
            viewModelScope.launch {
                activityViewModel.navigateTo(
                    CarSummaryDirections.actionToRcaExpirationDate(_activeRcaExpirationDate.value)
                )
            }
        }
    }

    private fun openRadioDialog(radioNumber: Int, carDataType: CarDataType) {
        viewModelScope.launch {
            radioDialogWithHeader{
                carDialogFor(
                    carDataType = carDataType,
                    itemChecked = radioNumber
                )
            }
        }
    }

    fun gotExtraInfoData(model: RcaStaticModel) {
        val type = model.type
        // Types are matched by the enum's string form; any other type is ignored.
        if (type == CarDataType.PURPOSE.toString()) {
            updateField(15, model.id.toString())
        } else if (type == CarDataType.FUEL.toString()) {
            updateField(14, model.id.toString())
        }
    }

    fun onAddressClicked() {
        viewModelScope.launch {
            activityViewModel.navigateTo(
                CarSummaryDirections.actionToAddress(_pagoCar.value.addressUUID)
            )
        }
    }

    fun clearAddress() {
        updateField(13, null)
        viewModelScope.launch {
            // The flow is collected only to run the fetch; its items are discarded.
            carRepository.fetchCars(true).collectLatest { }
        }
    }

    fun gotAddress(addressUuid: String?) {
        updateField(13, addressUuid)
    }

    fun gotActiveRcaExpirationDate(expirationDateInMillis: Long) {
        updateField(16, expirationDateInMillis.toString())
    }

    fun saveCar() {
        val validator = fieldsValidator
        // If validation fails, nothing is saved and nothing is emitted.
        if (validator.isValid(true)) {
            // Read before launching, so the car saved is the state at the time of the click, not
            // after later edits.
            val car = pagoCar.value
            viewModelScope.launch {
                val policy = getPagoPolicyForUpdate(car)
                carRepository.save(car, policy).collectLatest {
                    _carSaved.emit(it)
                }
            }
        }
    }

    fun decideNextAction() {
        viewModelScope.launch {
            // Order matters: a saved profile sends the user to consent even when coming from the
            // car talon. A non-empty replay cache means a save result was already emitted.
            when {
                userProfileRepository.hasProfile() -> {
                    navigateToConsent() //always go to PagoConsent if there is a profile
                }

                fromCarTalon && carSaved.replayCache.isNotEmpty() ->
                    navigateToRcaSummary()

                fromCarTalon -> navigateToCarList()

                else -> activityViewModel.navigateUp()
            }
        }
    }
}
