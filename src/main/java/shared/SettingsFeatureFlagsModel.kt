package shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The features that the settings of the client turn on, as handed to the tabs through their arguments. */
@Parcelize
data class SettingsFeatureFlagsModel(
    val isCreateSavingEnabled: Boolean = false,
    val isOpenSavingEnabled: Boolean = false,
    val showAccountActions: Boolean = false,
    val showWalletTour: Boolean = false,
    val isCallCenterEnabled: Boolean = false,
    val isChatbotEnabled: Boolean = false,
    val isChatbotSessionEnabled: Boolean = false,
    val isGarnishmentsCheckEnabled: Boolean = false,
) : Parcelable
