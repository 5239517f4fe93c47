package ro.fenbeto.commons.viewmodel.contract

import androidx.lifecycle.ViewModel
import domain.FastPrefsRepository
import domain.MatrixHceManager
import domain.StateValue
import domain.StateValues

class ConfirmationViewModel1 (
    var fastPrefsRepository : FastPrefsRepository,
    var matrixHceManager: MatrixHceManager
) : ViewModel() {
    /**
     * Read once when the view model is built, so later preference changes are not reflected unless
     * this value is set again.
     */
    var isDarkTheme: StateValue<Boolean> = StateValues.create(fastPrefsRepository.isDarkThemeEnabled())
}
