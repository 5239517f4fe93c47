package shared

/** State of the screen whose view model uses [OtpState]. */
data class OtpState(
    val otpParams: Resource<Any?> = Resource(),
    val docAvailable: Resource<String> = Resource(""),
    val codeValid: Resource<Boolean> = Resource(false),
    val otpValid: Resource<Boolean> = Resource(false),
    val errorVisible: Resource<Boolean> = Resource(false),
    val otpResponse: Resource<Any?> = Resource(),
    val error: Any? = null,
    val isVisible: Boolean = false,
    val validationSucceeded: Resource<Any?> = Resource(),
) : ViewState
