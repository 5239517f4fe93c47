package common

/** A donation campaign as the server sends it; [CampaignMappers] turns it into a [ro.fenbeto.donations.model.CampaignModel]. */
class CampaignData(
    private val id: String?,
    private val name: String?,
    private val path: String?,
    private val description: String?,
    private val iban: String?,
    private val beneficiary: String?,
    private val paymentDetails: String
) {
    fun getId(): String? = id

    fun getName(): String? = name

    fun getPath(): String? = path

    fun getDescription(): String? = description

    fun getIban(): String? = iban

    fun getBeneficiary(): String? = beneficiary

    fun getPaymentDetails(): String = paymentDetails

    companion object {
        /** Reads the payment details of the campaign in args[0]. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, code: Int, mask: Int, identity: Int): Any? =
            (args[0] as CampaignData).paymentDetails
    }
}
