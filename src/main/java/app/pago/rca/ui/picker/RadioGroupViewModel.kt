/*
 * Drives a single-choice picker screen for a period, a fuel type or a purpose, chosen by
 * screenType. setContent fills _toDisplayList, and the init collector reacts to each non-empty
 * list by working out the preselected position. The view observes the option names, the
 * preselected position and the continue-button state. optionSelected maps a tapped position back
 * to the full model and emits it on one of two result flows.
 */
package app.pago.rca.ui.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import app.pago.rca.domain.models.RcaStaticModel
import domain.CarRepository
import domain.StaticDataRepository
import domain.StringWrapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class RadioGroupViewModel(
    private val activityViewModel: PagoActivityViewModel,
    preselectedId: Int,
    private val screenType: CarDataType,
    private val stringWrapper: StringWrapper,
    private val rcaRepository: StaticDataRepository,
    private val carRepository: CarRepository,
    private val createdWithFragmentManager: Boolean
) : ViewModel() {

    /**
     * Holds the full models. Position i in toDisplayList names the model at index i here, which
     * optionSelected relies on.
     */
    private val _toDisplayList = MutableStateFlow(emptyList<RcaStaticModel>())
    val toDisplayList = _toDisplayList.asStateFlow().map { list -> list.map { it.name } }

    private val _selectedValue = MutableSharedFlow<RcaStaticModel>()
    val selectedValue = _selectedValue.asSharedFlow()

    private val _selectedValueChildFragmentManager = MutableSharedFlow<RcaStaticModel>()
    val selectedValueChildFragmentManager = _selectedValueChildFragmentManager.asSharedFlow()

    /**
     * Replay of 1 lets a view that subscribes after the list has loaded still get the preselected
     * position.
     */
    private val _preselectedItemPosition = MutableSharedFlow<Int>(replay = 1)
    val preselectedItemPosition = _preselectedItemPosition.asSharedFlow()

    private val _isContinueButtonEnabled = MutableStateFlow(false)
    val isContinueButtonEnabled = _isContinueButtonEnabled.asStateFlow()

    init {
        viewModelScope.launch {
            // The StateFlow starts with an empty list, which is skipped. Each later non-empty list
            // runs the preselection again.
            _toDisplayList.collect {
                if (it.isNotEmpty()) {
                    selectItemAtIndex(preselectedId)
                }
            }
        }

        setContent(screenType)
        setTitle(screenType)
    }

    private fun setTitle(type: CarDataType) {
        val title = when (type) {
            CarDataType.DATE -> ro.fenbeto.pay.R.string.pago_custom_period_screen_title
            CarDataType.FUEL -> ro.fenbeto.pay.R.string.pago_title_fuel_type
            CarDataType.PURPOSE -> ro.fenbeto.pay.R.string.pago_title_destination_type
        }

        viewModelScope.launch {
            activityViewModel.setTitle(title)
        }
    }

    private fun setContent(type: CarDataType) {
        when (type) {
            CarDataType.DATE -> {
                // Each period's id is its index, so a preselectedId of 2 selects position 2 when
                // there are at least three periods.
                val dates = rcaRepository.periodDetailResIds().mapIndexed { index, resourceId ->
                    RcaStaticModel(
                        index,
                        stringWrapper.getString(resourceId),
                        "DATES"
                    )
                }

                viewModelScope.launch {
                    _toDisplayList.emit(dates)
                }
            }

            CarDataType.FUEL -> {
                viewModelScope.launch {
                    // The collection lasts as long as viewModelScope, and each emission from the
                    // repository replaces the whole list.
                    carRepository.getStaticModels("FUEL").collect {
                        _toDisplayList.value = it
                    }
                }
            }

            CarDataType.PURPOSE -> {
                viewModelScope.launch {
                    carRepository.getStaticModels("PURPOSE").collect {
                        _toDisplayList.value = it
                    }
                }
            }
        }
    }

    fun updateContinueButtonState(position: Int?) {
        // Null means nothing is selected. Any position, including 0, enables the button.
        val shouldEnable = position != null

        viewModelScope.launch {
            _isContinueButtonEnabled.emit(shouldEnable)
        }
    }

    internal fun selectItemAtIndex(id: Int) {
        viewModelScope.launch {
            // Reads the list that is current when the coroutine runs. The result is -1 when no
            // model has this id.
            val position = _toDisplayList.value.indexOfFirst { it.id == id }

            if (position != -1) {
                _preselectedItemPosition.emit(position)
            } else {
                // no item matches the preselected id: on the purpose and fuel screens
                // the first item is preselected instead

                if (screenType == CarDataType.PURPOSE || screenType == CarDataType.FUEL) {
                    _preselectedItemPosition.emit(0)
                }
            }
        }
    }

    fun optionSelected(index: Int?) {
        if (index != null) {
            // The index must lie within the current list, or get throws IndexOutOfBoundsException.
            val item = _toDisplayList.value[index]

            viewModelScope.launch {
                // When the screen was created through a fragment manager, the result goes to the
                // child-manager flow and the screen stays open. Otherwise the item is emitted
                // first and then the screen navigates up.
                if (createdWithFragmentManager) {
                    _selectedValueChildFragmentManager.emit(item)
                } else {
                    _selectedValue.emit(item)
                    activityViewModel.navigateUp()
                }
            }
        }
    }
}
