package app

import common.DataHolder

/** The state of the pin setup screen reached from the login settings: the fields that its view model sets. */
data class PinSetupChangeLoginState(
    val message: DataHolder<String?> = DataHolder(null),
    val isPinSet: DataHolder<Boolean> = DataHolder(false),
    val biometricEnabled: DataHolder<Boolean> = DataHolder(false),
    val showCongratulationsDialog: DataHolder<Boolean> = DataHolder(false),
    val showNfcIsOff: DataHolder<Boolean> = DataHolder(false),
    val showGenericError: DataHolder<Boolean> = DataHolder(false),
) : shared.ViewState
