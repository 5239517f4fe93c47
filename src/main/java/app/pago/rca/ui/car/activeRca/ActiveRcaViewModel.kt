/*
 * Keeps an optional expiration date and, on setResult, sends it back in one of two ways chosen at
 * construction. With a child fragment manager, the date or null goes out on one flow. Otherwise
 * the date goes out as a result event and the screen navigates up.
 */
package app.pago.rca.ui.car.activeRca

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pago.buffer.PagoActivityViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R

class ActiveRcaViewModel(
    private val activityViewModel: PagoActivityViewModel,
    private val createdWithFragmentManager: Boolean,
    initialDate: Long,
) : ViewModel() {

    // null until a date has been chosen
    val expirationDate = MutableStateFlow<Long?>(null)

    /**
     * These shared flows have no replay, so a value emitted while nothing collects is dropped.
     */
    private val _setResultEvent = MutableSharedFlow<Long>()
    val setResultEvent: SharedFlow<Long> = _setResultEvent.asSharedFlow()

    private val _setResultForChildManager = MutableSharedFlow<Long?>()
    val setResultForChildManager: SharedFlow<Long?> = _setResultForChildManager.asSharedFlow()

    init {
        // -1 marks no initial date. Any other value, including 0, is stored.
        if (initialDate != -1L) {
            updateExpirationDate(initialDate)
        }
    }

    fun setTitle() {
        viewModelScope.launch { activityViewModel.setTitle(R.string.pago_active_rca_title) }
    }

    fun updateExpirationDate(date: Long) {
        viewModelScope.launch {
            expirationDate.emit(date)
        }
    }

    fun setResult() {
        viewModelScope.launch {
            // With no date chosen, the child-manager path emits null while the other path only
            // navigates up.
            if (!validateDate()) {
                if (createdWithFragmentManager) {
                    _setResultForChildManager.emit(null)
                } else {
                    navigateUp()
                }
                return@launch
            }

            val date = requireNotNull(expirationDate.value)

            if (createdWithFragmentManager) {
                _setResultForChildManager.emit(date)
            } else {
                // The emit finishes before navigateUp is called, so the result goes out first.
                _setResultEvent.emit(date)
                navigateUp()
            }
        }
    }

    private fun validateDate() = expirationDate.value != null

    suspend fun navigateUp() {
        activityViewModel.navigateUp()
    }
}
