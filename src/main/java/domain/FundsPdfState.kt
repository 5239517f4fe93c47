package domain

/** The funds PDF state: the fields that its view model sets and its screen reads. */
data class FundsPdfState(
    val emailResumeFlow: String = "",
    val pdfPath: Pair<Boolean, String>? = null,
    val documentResult: shared.Resource<Any?> = shared.Resource(null),
) : shared.ViewState
