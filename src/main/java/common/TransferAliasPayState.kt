package common

import shared.ViewState

/** State of the transfer alias pay screen. */
data class TransferAliasPayState(
    val overlayLoader: Resource<Boolean> = Resource(false),
    val skeleton: Resource<Boolean> = Resource(false),
    val dialog: Resource<Any?> = Resource(null),
    val isDialogVisible: Resource<Boolean> = Resource(false),
    val errorMessage: Resource<Boolean> = Resource(false),
    val isLoading: Boolean = false,
) : ViewState
