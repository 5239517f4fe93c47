package app.pago.rca.ui.car.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.pago.rca.domain.models.car.CarInputDataModel
import app.pago.rca.domain.models.car.PagoCar
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import support.FieldsValidator
import support.LeasingConfirmation

@HiltViewModel
class CarSummaryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val sessionRepository: SessionRepository,
    private val carRepository: CarRepository,
) : ViewModel() {

    private val inputDataList: SharedFlow<List<CarInputDataModel>> =
        savedStateHandle.getLiveData<List<CarInputDataModel>>(CarSummaryActivity.EXTRA_KEY_NEW_CAR)
            .asFlow()
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val inputDataListForValidator: MutableStateFlow<List<CarInputDataModel>> =
        MutableStateFlow(emptyList())
    private val isConfirmationChecked = MutableStateFlow(false)
    private val carIsAlreadyAdded = MutableStateFlow(false)

    private val pagoCar: StateFlow<PagoCar?> =
        savedStateHandle.getLiveData<PagoCar>(CarSummaryActivity.EXTRA_KEY_PAGO_CAR)
            .asFlow()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val carSaved: SharedFlow<PagoCar?> =
        savedStateHandle.getLiveData<PagoCar>(CarSummaryActivity.EXTRA_KEY_CAR_SAVED)
            .asFlow()
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    //Damos formatos de texto a alguno datos del auto
    private val fuelTypeText = inputDataList.map {
        it.find { inputDataModel -> inputDataModel.descriptionName == FIELD_NOT_SPANISH_TRANSLATIONS[FIELD_FUEL_TYPE] }?.descriptionExtension?.fuelType?.value
            ?: ""
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    private val vehiclePurposeText = inputDataList.map {
        it.find { inputDataModel -> inputDataModel.descriptionName == FIELD_NOT_SPANISH_TRANSLATIONS[FIELD_VEHICLE_PURPOSE] }?.valueName?.text
            ?: ""
    }.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    private val addressText = inputDataList.map { it.getStringFromAddressData() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")
    private val activeRcaExpirationDate = inputDataList.map {
        it.find { inputDataModel -> inputDataModel.descriptionName == FIELD_NOT_SPANISH_TRANSLATIONS[FIELD_ACTIVE_RCA_EXPIRATION_DATE] }?.valueName?.text
            ?: ""
    }

    private lateinit var list: List<CarInputDataModel>
    private val isInLeasing = pagoCar.flatMapLatest {
        flowOf(
            it?.vehicleInitialData?.inputDataList?.firstOrNull { input ->
                input.descriptionName in listOf(
                    FIELD_NOT_SPANISH_TRANSLATIONS[FIELD_LEASING],
                    FIELD_CAR_LEASING
                )
            }?.let {
                it.valueName.hiddenValue.removePrefix(VALUE_NO_SPANISH_TRANSLATIONS[FIELD_CAR_LEASING].orEmpty()) !=
                        it.valueName.hiddenValue
            } ?: false)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val updateLeasingEvent = savedStateHandle.getLiveData<Boolean>(CarSummaryActivity.UPDATE_LEASING)
        .asFlow()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val showLeasingConfirmation = savedStateHandle.getLiveData<LeasingConfirmation>("showLeasingConfirmation")
        .asFlow()
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)


    // Se desactiva el campo si la póliza activa vence en los próximos 15 días
    private val shouldDisableExpirationDateField = activeRcaExpirationDate.flatMapLatest {
        if (it.isNotEmpty()) {
            val outFormat = SimpleDateFormat(DATE_HYPHENS_DIVIDED, Locale.getDefault())
            val expirationDate = outFormat.parse(
                it.replace(".", "-")
            )
            val date = Calendar.getInstance()
            date.apply {
                add(Calendar.DAY_OF_MONTH, 15)
            }
            val limit = date.time
            if (expirationDate != null) {
                flowOf(limit.after(expirationDate))
            } else flowOf(null)
        } else flowOf(null)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch {
            list = inputDataList.first().toMutableList()
        }
        viewModelScope.launch {
            inputDataListForValidator.value = list
            sessionRepository.generalRegions.firstOrNull { it != null }
                ?.toList()
                ?.filterLatinChars()
                ?.let { list.replaceSubdivisions(it) }

        }
    }

    val listOfCarCategories = flowOf(list).mapLatest {
        val pattern = Pattern.compile(list[9].valueName.text)
        carRepository.getCarCategories(list[8].valueName.text).filterLatinChars().let { it.filter { category -> pattern.matcher(category).matches() } ?: it }
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val listOfCarBrands = flowOf(list).mapLatest { carRepository.getCarBrands().filterLatinChars() }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val listOfLeasingCompanies = flowOf(list).mapLatest {
        carRepository.getLeasingCompanies().filterLatinChars()
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    val listOfCarModels = flowOf(list).mapLatest {
        carRepository.getCarModels(list[1].valueName.hiddenValue).filterLatinChars()
    }

    private val openLeasingCarDialog = inputDataList.map {
        it.find { inputDataModel -> inputDataModel.descriptionName == FIELD_NOT_SPANISH_TRANSLATIONS[FIELD_LEASING] }?.let { leasing ->
            leasing.valueName.let { value ->
                value.hiddenValue.removePrefix(VALUE_NO_SPANISH_TRANSLATIONS[FIELD_CAR_LEASING].orEmpty())
                    .isNotEmpty().or(
                        value.hiddenValue == VALUE_NO_SPANISH_TRANSLATIONS[FIELD_NO_LEASING].orEmpty()
                    ).not()
            }
        } ?: false
    }.shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val forceUncheckConfirmationCB: SharedFlow<Boolean?> =
        savedStateHandle.getLiveData<Boolean?>("forceUncheckConfirmationCB")
            .asFlow()
            .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val fieldsValidator = FieldsValidator().apply {
        list?.let {
            this.list = it
        }
    }

    fun getUpdateLeasingEvent() = updateLeasingEvent

    fun getShowLeasingConfirmation() = showLeasingConfirmation

    fun getShouldDisableExpirationDateField() = shouldDisableExpirationDateField

    fun getOpenLeasingCarDialog() = openLeasingCarDialog

    fun isInLeasing() = isInLeasing

    fun getFuelTypeText() = fuelTypeText

    fun getVehiclePurposeText() = vehiclePurposeText

    fun getAddressText() = addressText

    fun getActiveRcaExpirationDate() = activeRcaExpirationDate

    fun getForceUncheckConfirmationCB() = forceUncheckConfirmationCB

    fun isConfirmationChecked() = isConfirmationChecked

    fun getCarIsAlreadyAdded() = carIsAlreadyAdded

    fun getPagoCar() = pagoCar

    fun getCarSaved() = carSaved

    fun getInputDataList() = inputDataList

    fun getInputDataListForValidator() = inputDataListForValidator

    fun getFieldsValidator() = fieldsValidator

    companion object
}
