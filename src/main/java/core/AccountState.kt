package core

/**
 * State of the beneficiary's additional information screen: loading, whether instant payments are
 * allowed, the beneficiary type, who may be charged the fees and the transfer code field.
 */
data class AccountState(
    val loading: Resource<Boolean> = Resource(false),
    val instantPaymentAllowed: Resource<Boolean> = Resource(false),
    val beneficiaryType: Resource<String> = Resource(""),
    val allowedChargeWhom: Resource<List<String>> = Resource(emptyList()),
    val codeField: Resource<TextFieldState> = Resource(TextFieldState("", false)),
    val codeValid: Resource<Boolean> = Resource(false),
)
