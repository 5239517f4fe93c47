/*
 * Holds a form where the user picks a start date and a period length, either from two radio
 * options (one year, half year) or from a custom title list from the repository. The two choices
 * exclude each other: the collectors in the sync job clear one whenever the other becomes
 * non-null. Every change is checked quietly so that only the submit button updates. selectDates
 * checks again and shows errors, then emits the start date and month count through dataSelected
 * and navigates up.
 */
package app.pago.rca.ui.periodDetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.summary.RcaSummaryPeriodModel
import app.pago.ui.PagoException
import domain.RcaRepository
import domain.earliestStartDate
import domain.epochMillis
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R
import kotlin.math.absoluteValue

class PeriodDetailsViewModel(
    private val activityViewModel: PagoActivityViewModel,
    private val rcaRepository: RcaRepository,
    private val initialValue: RcaSummaryPeriodModel?,
    val currentRcaEndDate: Long,
) : ViewModel() {

    /**
     * The current end date, after epochMillis(true), is used only if it is not -1 and lies between
     * the earliest start date for now and now's epochMillis. In every other case the earliest
     * start date for now is used.
     */
    private val _minDate = MutableStateFlow(
        if (currentRcaEndDate != -1L && currentRcaEndDate.epochMillis(true) >= System.currentTimeMillis()
                .earliestStartDate() && currentRcaEndDate.epochMillis(true) < System.currentTimeMillis()
                .epochMillis()
        ) currentRcaEndDate.epochMillis(true) else System.currentTimeMillis().earliestStartDate()
    )

    val minDate: StateFlow<Long> = _minDate.asStateFlow()

    private val _selectedPeriodIndex = MutableStateFlow(getInitialSelectedPeriodIndex())
    val selectedPeriodIndex: StateFlow<Int?> = _selectedPeriodIndex.asStateFlow()

    private val _startingDate = MutableStateFlow(initialValue?.startDate)
    val startingDate: StateFlow<Long?> = _startingDate.asStateFlow()

    private val _customPeriodTitleId = MutableStateFlow(getInitialCustomPeriodTitleId())
    val customPeriodTitleId: StateFlow<Int?> = _customPeriodTitleId.asStateFlow()

    private val _dataSelected =
        MutableSharedFlow<RcaSummaryPeriodModel>()
    val dataSelected: SharedFlow<RcaSummaryPeriodModel> = _dataSelected.asSharedFlow()

    /**
     * With no initial value the form defaults to one year. Periods of 6 and 12 map to the radio
     * options, and any other period yields null so that the custom title applies instead.
     */
    private fun getInitialSelectedPeriodIndex(): Int? = when (initialValue?.period) {
        null -> RADIO_BUTTON_ONE_YEAR_INDEX
        6 -> RADIO_BUTTON_HALF_YEAR_INDEX
        12 -> RADIO_BUTTON_ONE_YEAR_INDEX
        else -> null
    }

    /**
     * Other periods index the reversed titles list at period - 2. For example, period 3 selects
     * the second title from the end.
     */
    private fun getInitialCustomPeriodTitleId(): Int? {
        return initialValue?.period?.let { period ->
            if (period == 6 || period == 12) null
            else rcaRepository.titles()
                .reversed()[period - 2]
        }
    }

    private val _fieldsErrors = MutableStateFlow<List<Pair<Int, Int>>>(emptyList())
    val fieldsErrors: StateFlow<List<Pair<Int, Int>>> = _fieldsErrors.asStateFlow()

    private val _isSubmitEnabled = MutableStateFlow(false)
    val isSubmitEnabled: StateFlow<Boolean> = _isSubmitEnabled.asStateFlow()

    /**
     * This job is declared after every flow it touches, because property initializers run in
     * order. StateFlow collectors get the current value first, so the form is checked once at
     * start. When one choice is cleared to null, the other collector runs with null and clears
     * nothing, so the two do not loop.
     */
    private val periodIndexAndCustomPeriodSyncJob: Job = viewModelScope.launch {
        launch {
            selectedPeriodIndex.collect {
                validateFields(false)
                if (it != null) {
                    _customPeriodTitleId.emit(null)
                }
            }
        }
        launch {
            customPeriodTitleId.collect {
                validateFields(false)
                if (it != null) {
                    _selectedPeriodIndex.emit(null)
                }
            }
        }
        launch {
            startingDate.collect {
                validateFields(false)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        periodIndexAndCustomPeriodSyncJob.cancel()
    }

    fun onPeriodLengthSelected(selectedPeriodIndex: Int?) {
        viewModelScope.launch {
            _selectedPeriodIndex.emit(selectedPeriodIndex)
        }
    }

    fun onStartingDatePicked(startingDate: Long) {
        viewModelScope.launch {
            _startingDate.emit(startingDate)
        }
    }

    /**
     * -1 is ignored. Other values index titles() in its own order, not reversed.
     */
    fun setCustomPeriodTitleId(index: Int) {
        if (index != -1) {
            val titleId = rcaRepository.titles()[index]
            viewModelScope.launch {
                _customPeriodTitleId.emit(titleId)
            }
        }
    }

    /**
     * A missing start date hides the period-length error, since that check runs only when a date
     * exists. With updateErrors false, shown errors stay as they are and only the submit state
     * changes. The result is computed before the launched emissions run.
     */
    private fun validateFields(updateErrors: Boolean): Boolean {
        val errors = mutableListOf<Pair<Int, Int>>()

        if (startingDate.value == null) {
            errors.add(START_PERIOD_INPUT_INDEX to R.string.pago_period_details_starting_date_error_message)
        } else {
            if (_customPeriodTitleId.value == null && _selectedPeriodIndex.value == null) {
                errors.add(PERIOD_LENGTH_INPUT_INDEX to R.string.pago_period_details_period_length_error_message)
            }
        }

        val isValid = errors.isEmpty()

        viewModelScope.launch {
            if (updateErrors)
                _fieldsErrors.emit(errors)
            _isSubmitEnabled.emit(!errors.isNotEmpty())
        }

        return isValid
    }

    /**
     * A radio index maps to 12 or 6 months. A custom title at position i in titles() gives |12 -
     * i| months, so i = 3 yields 9.
     */
    fun selectDates() {
        val launchedFromForm = true
        val isValid = validateFields(launchedFromForm)
        if (isValid) {
            val startingDate = _startingDate.value
            val actualPeriod = if (_selectedPeriodIndex.value != null) {
                when (_selectedPeriodIndex.value) {
                    RADIO_BUTTON_ONE_YEAR_INDEX -> 12
                    RADIO_BUTTON_HALF_YEAR_INDEX -> 6
                    else -> 0
                }
            } else {
                // Validation requires one of the two choices to be set. If neither is, this
                // throws.
                val titleId = _customPeriodTitleId.value
                    ?: throw PagoException("Illegal state", 2)

                (12 - rcaRepository.titles().indexOf(titleId)).absoluteValue
            }
            viewModelScope.launch {
                _dataSelected.emit(RcaSummaryPeriodModel(startingDate, actualPeriod))
                activityViewModel.navigateUp()
            }
        }
    }

    companion object {
        val PERIOD_TITLES = listOf(
            R.string.pago_period_details_one_year,
            R.string.pago_period_details_half_year
        )

        /**
         * These pair with error string ids in fieldsErrors to name the input that failed.
         */
        const val START_PERIOD_INPUT_INDEX = 0
        const val PERIOD_LENGTH_INPUT_INDEX = 1

        const val RADIO_BUTTON_ONE_YEAR_INDEX = 0
        const val RADIO_BUTTON_HALF_YEAR_INDEX = 1
    }
}
