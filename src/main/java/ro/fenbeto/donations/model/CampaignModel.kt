package ro.fenbeto.donations.model

/** A donation campaign as the list shows it: title, summary and image, and the account that receives the donations. */
data class CampaignModel(
    val id: String?,
    val title: String?,
    val imageUrl: String,
    val summary: String?,
    val iban: String?,
    val beneficiary: String?,
    val paymentDetails: String
)
