/*
 * Holds a leasing intro dialog's state: an agreement flag that starts true, an optional subtitle
 * signal, and two one-shot close events. The primary button reads the agreement flag to choose
 * which close event to send.
 */
package app.pago.rca.ui.car.leasingCarIntro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class LeasingCarDialogViewModel : ViewModel() {
    private val _isIntroAgreed = MutableStateFlow(true)
    val isIntroAgreed: StateFlow<Boolean> = _isIntroAgreed.asStateFlow()

    private val _shouldShowSubtitle = MutableStateFlow(false)
    /**
     * Only true passes the filter, so a later false never hides a subtitle already shown.
     */
    val shouldShowSubtitle: Flow<Boolean> =
        _shouldShowSubtitle.asStateFlow().filter { it == true }

    /**
     * With no replay or buffer, an emit made while nothing collects is dropped.
     */
    private val _closeDialogWithResult = MutableSharedFlow<Unit>()
    val closeDialogWithResult: SharedFlow<Unit> = _closeDialogWithResult.asSharedFlow()

    private val _closeDialog = MutableSharedFlow<Unit>()
    val closeDialog: SharedFlow<Unit> = _closeDialog.asSharedFlow()

    fun handleLeasingInfoSubtitle(hasSubtitle: Boolean?){
        viewModelScope.launch {
            // Null leaves the subtitle state unchanged.
            if (hasSubtitle != null) {
                _shouldShowSubtitle.emit(hasSubtitle)
            }
        }
    }

    fun handleCheckBoxTruth(
        condition: Boolean,
        checkboxTruth: Boolean,
    ) {
        // When condition is false, the flag keeps its last value, which is true by default.
        if (condition) {
            viewModelScope.launch {
                _isIntroAgreed.emit(checkboxTruth)
            }
        }
    }

    fun handlePrimaryBtnTap(){
        viewModelScope.launch {
            // After handleCheckBoxTruth(true, false), this takes the plain close path.
            if (isIntroAgreed.value){
                _closeDialogWithResult.emit(Unit)
            }else{
                _closeDialog.emit(Unit)
            }
        }
    }
}
