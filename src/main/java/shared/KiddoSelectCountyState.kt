package shared

/** State of the screen whose view model uses [KiddoSelectCountyState]. */
data class KiddoSelectCountyState(
    val loaded: Resource<Any?> = Resource(),
    val counties: Resource<Any?> = Resource(),
    val query: Resource<Any?> = Resource(),
) : ViewState
