package o

/** The amounts with every missing value filled in, built by [toAmountsModel] in this order. */
data class AmountsModel(
    val informationAmount: Double,
    val bankAmount: Double,
    val bank: String,
    val phoneAmount: Double,
    val phone: String,
    val digitalCardAmount: Double,
    val digitalCard: String,
    val digitalCardInFormAmount: Double,
    val formAmount: Double,
    val updateCard: String,
    val countryCurrencyConfirmationList: String,
    val updateCardAmount: Double,
    val accountTypeConfirmationAmount: Int,
    val countryCurrencyConfirmationAmount: Double,
)
