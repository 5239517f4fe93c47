package o

/** The amounts as the server sends them; every field may be missing. [toAmountsModel] fills the gaps. */
data class AmountsResponse(
    @field:JsonName("informationAmount")
    val informationAmount: Double? = null,
    @field:JsonName("bankAmount")
    val bankAmount: Double? = null,
    @field:JsonName("bank")
    val bank: String? = null,
    @field:JsonName("phoneAmount")
    val phoneAmount: Double? = null,
    @field:JsonName("phone")
    val phone: String? = null,
    @field:JsonName("digitalCardAmount")
    val digitalCardAmount: Double? = null,
    @field:JsonName("digitalCard")
    val digitalCard: String? = null,
    @field:JsonName("digitalCardInFormAmount")
    val digitalCardInFormAmount: Double? = null,
    @field:JsonName("formAmount")
    val formAmount: Double? = null,
    @field:JsonName("updateCard")
    val updateCard: String? = null,
    @field:JsonName("countryCurrencyConfirmationList")
    val countryCurrencyConfirmationList: String? = null,
    @field:JsonName("updateCardAmount")
    val updateCardAmount: Double? = null,
    @field:JsonName("accountTypeConfirmationAmount")
    val accountTypeConfirmationAmount: Int? = null,
    @field:JsonName("countryCurrencyConfirmationAmount")
    val countryCurrencyConfirmationAmount: Double? = null,
)
