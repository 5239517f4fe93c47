/*
 * Holds a dark-theme flag as Compose mutable state, seeded from the preferences repository when
 * the view model is built.
 */
package ro.fenbeto.commons.viewmodel.contract

import androidx.lifecycle.ViewModel
import app.CommonPreferences as FastPrefsRepository
import common.MatrixHceManager
import androidx.compose.runtime.MutableState as StateValue
import o.StateFactory as StateValues

class ConfirmationViewModel1 (
    var fastPrefsRepository : FastPrefsRepository,
    var matrixHceManager: MatrixHceManager
) : ViewModel() {
    /**
     * Read once at construction, so later changes to the stored preference show up here only if
     * this state is set again.
     */
    var isDarkTheme: StateValue<Boolean> = StateValues.create(fastPrefsRepository.isDarkThemeEnabled())
}
