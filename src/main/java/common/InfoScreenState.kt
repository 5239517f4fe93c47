package common

import shared.ViewState

/** State of the info screen screen. */
data class InfoScreenState(
    val configuration: DataHolder<Any?> = DataHolder(null),
    val errorMessages: DataHolder<Any?> = DataHolder(null),
    val showLoading: DataHolder<Boolean> = DataHolder(false),
    val actionDialog: DataHolder<Any?> = DataHolder(null),
) : ViewState
