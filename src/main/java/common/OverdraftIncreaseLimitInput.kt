package common

/** The personal data that the overdraft increase limit screen saves, as the customer entered them. */
data class OverdraftIncreaseLimitInput(
    val maritalStatus: String,
    val numberOfPeopleInYourSupportCoh: String,
    val mobilePhone: String,
    val fixedPhone: String,
    val emailAddress: String,
    val accountDepositAllocationState: Boolean,
    val artinCurrencyDetRon: Int?,
    val artinCardNumber: String?,
    val education: String?,
    val profession: String?,
    val isPepBoolean: Boolean,
)
