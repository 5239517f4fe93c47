/*
 * Backs one car data input field: on creation it publishes the supplied field model and fills the
 * autocomplete suggestions, from the repository's brand models or from a static list chosen by
 * type. validateField checks the text against those two pieces of state and reports each failure
 * as a string resource id on showFieldError. Only when every check passes does it emit true on
 * isFieldValidGoToNexPos.
 */
package app.pago.rca.ui.car.carTalon.carInput

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.rca.domain.models.car.CarInputDataModel
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.CarRepository
import ro.fenbeto.pay.R

class CarInputViewModel(
    private val carRepository: CarRepository,
    model: CarInputDataModel?
) : ViewModel() {

    /**
     * Holds null until init emits the model; while null, validation runs no regex checks and
     * treats the list type as not MODEL.
     */
    private val _inputData = MutableStateFlow<CarInputDataModel?>(null)
    val inputData = _inputData.asSharedFlow()

    private val _autocompleteData = MutableStateFlow<List<String>>(emptyList())
    val autocompleteData = _autocompleteData.asSharedFlow()

    /**
     * Built with no replay, so an emission made while nothing is collecting is lost.
     */
    private val _isFieldValidGoToNexPos = MutableSharedFlow<Boolean>()
    val isFieldValidGoToNexPos = _isFieldValidGoToNexPos.asSharedFlow()


    private val _showFieldError = MutableSharedFlow<Int>()
    val showFieldError = _showFieldError.asSharedFlow()


    init {
        model?.let {
            viewModelScope.launch {
                _inputData.emit(it)
                it.inputAutocompleteListType?.let { type ->
                    when {
                        // A MODEL list with no brand id falls through to the static lookup with
                        // type "MODEL".
                        type == "MODEL" && it.carBrandId != null -> {
                            getRemoteDataForModel(requireNotNull(it.carBrandId))
                        }
                        else -> getStaticDataAndPopulateAutocomplete(type)

                    }
                }
            }
        }
    }


    private suspend fun getStaticDataAndPopulateAutocomplete(type: String) {
        // collectLatest keeps the init coroutine suspended while the flow is active, and each
        // emission replaces the whole suggestion list with item names.
        carRepository.getStaticModels(type).collectLatest {
            val formattedData = it.map { it.name }
            _autocompleteData.emit(formattedData)
        }
    }

    /**
     * Runs in its own coroutine, so init is not held up by the remote collection.
     */
    private fun getRemoteDataForModel(carBrandId: Int) {
        viewModelScope.launch {
            carRepository.getModelsByBrandId(carBrandId).collectLatest {
                _autocompleteData.emit(it)
            }
        }
    }

    private fun showError(@StringRes error: Int) {
        viewModelScope.launch {
            _showFieldError.emit(error)
        }
    }

    fun validateField(textToBeValidated: String) {
        var isFieldValid = true

        if (textToBeValidated.isBlank()) {
            isFieldValid = false
            showError(R.string.pago_empty_field)
        } else {
            // Every rule is checked and each failing one emits its own error, so one input can
            // show several errors; matches() needs the whole text to fit the pattern.
            _inputData.value?.regexList?.forEach {
                val pattern = Pattern.compile(it.regex)
                val matches = pattern.matcher(textToBeValidated).matches()
                if (!matches) {
                    showError(it.error)
                    isFieldValid = false
                }
            }
        }

        val list = _autocompleteData.value
        // For other types with suggestions, the trimmed text must equal a trimmed entry exactly,
        // so " Audi " matches "Audi" but "audi" does not.
        if (_inputData.value?.inputAutocompleteListType != "MODEL") {
            if (list.isNotEmpty()) {
                val hasTextValue: String? =
                    list.find {
                        it.trim() ==
                                textToBeValidated.trim()
                    }
                if (hasTextValue == null) {
                    showError(R.string.pago_autocomplete_error)
                    isFieldValid = false
                }
            }
        }

        viewModelScope.launch {
            // Only the first field checks for duplicates, and only when the text differs from the
            // stored registration number, so keeping the car's own number is not flagged.
            if (_inputData.value?.position == 0 && textToBeValidated != _inputData.value?.carRegistrationNumber) {
                val check = viewModelScope.async {
                    checkCarAlreadyAdded(textToBeValidated)
                }
                val isCarAlreadyAdded = check.await()
                if (isCarAlreadyAdded) {
                    isFieldValid = false
                    showError(R.string.pago_car_registration_found)
                }
            }
            if (isFieldValid) {
                _isFieldValidGoToNexPos.emit(true)
            }
        }
    }

    /**
     * Runs the local lookup on the IO dispatcher.
     */
    private suspend fun checkCarAlreadyAdded(carRegistrationNumber: String): Boolean =
        withContext(Dispatchers.IO) {
            return@withContext carRepository.hasLocalCar(carRegistrationNumber)
        }
}
