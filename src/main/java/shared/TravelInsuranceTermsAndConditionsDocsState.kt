package shared

/** State of the screen whose view model uses [TravelInsuranceTermsAndConditionsDocsState]. */
data class TravelInsuranceTermsAndConditionsDocsState(
    val loading: Any? = null,
    val pdfContent: Any? = null,
    val docsBitmaps: Resource<Any?> = Resource(),
    val title: Any? = null,
    val dialog: Resource<Any?> = Resource(),
    val shift: Any? = null,
) : ViewState
