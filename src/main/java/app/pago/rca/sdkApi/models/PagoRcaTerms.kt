package app.pago.rca.sdkApi.models

/** The addresses of the documents the user agrees to for the car insurance: the general terms and the privacy notice. */
data class PagoRcaTerms(
    val generalTerms: String,
    val privacy: String,
)
