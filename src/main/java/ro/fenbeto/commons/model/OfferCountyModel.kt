package ro.fenbeto.commons.model

/** A county in which offers are listed: its id and the name shown. */
data class OfferCountyModel(
    val uuid: String,
    val name: String
)
