package domain

/** A typed phone number; [show] tells whether the dialog of [dialogType] is shown about it. */
data class PhoneNumberInput(
    val phoneNumber: String,
    val show: Boolean = false,
    val dialogType: DialogType? = null,
)
