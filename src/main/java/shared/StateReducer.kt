package shared

/** State of the screen whose view model uses [StateReducer]: the destination, the selection and the marketing agreement. */
data class StateReducer(
    val destination: Resource<Any?> = Resource(),
    val selection: Resource<Any?> = Resource(),
    val marketingAgreement: Resource<Any?> = Resource(),
) : ViewState
