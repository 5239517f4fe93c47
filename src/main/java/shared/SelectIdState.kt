package shared

/** State of the screen whose view model uses [SelectIdState]. */
data class SelectIdState(
    val flow: Any? = null,
    val cardInstanceUuid: Any? = null,
    val isLoading: Resource<Boolean> = Resource(false),
    val idOptions: Resource<Any?> = Resource(),
    val showDialog: Resource<Boolean> = Resource(false),
    val selectedDocumentType: Resource<Any?> = Resource(),
) : ViewState
