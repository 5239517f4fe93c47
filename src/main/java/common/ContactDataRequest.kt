package common

/** The parameters of a request, as the screens build them: personalDataSharedModel. */
data class ContactDataRequest(
    val personalDataSharedModel: Any?,
)
