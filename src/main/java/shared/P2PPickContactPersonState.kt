package shared

/** State of the screen whose view model uses [P2PPickContactPersonState]. */
data class P2PPickContactPersonState(
    val transferDirection: Any? = null,
    val contactPersons: Any? = null,
    val isLoading: Boolean = false,
    val isNumberValid: Boolean = false,
    val showNumberInvalidError: Boolean = false,
    val contactToAdd: Any? = null,
    val invalidPhoneNumber: Any? = null,
    val removedMainContact: Any? = null,
    val showNumberAlreadySelectedError: Boolean = false,
    val kiddoU14Cards: Any? = null,
    val showUnableToAddSelf: Boolean = false,
    val removeContactExplanationDialogVisible: Boolean = false,
    val contacts: Any? = null,
    val kidPhoneNumber: Any? = null,
) : ViewState
