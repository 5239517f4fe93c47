package shared

import androidx.annotation.StringRes

/**
 * State of the close-account screen: whether the consent box is ticked, the account to close, the result of
 * closing it, whether the info or the close error shows, and the message dialog shown.
 */
data class CloseAccountViewState(
    private val isChecked: Resource<Boolean> = Resource(false),
    private val savingAccount: Resource<Account?> = Resource(null),
    val closeAccount: Resource<Boolean> = Resource(false),
    val isInfoVisible: Resource<Boolean> = Resource(false),
    val showCloseError: Resource<Boolean> = Resource(false),
    val dialog: Resource<MessageDialog?> = Resource(null),
) : ViewState {
    fun isChecked(): Resource<Boolean> = isChecked

    fun savingAccount(): Resource<Account?> = savingAccount

    /** The dialog shown. */
    fun read(): Resource<MessageDialog?> = dialog

    /** A message with its buttons; a click on the positive one sends [clickEvent]. */
    data class MessageDialog(
        @StringRes val messageResId: Int,
        @StringRes val positiveButtonMessageResId: Int,
        val clickEvent: CloseAccountContract.Event,
        @StringRes val negativeButtonMessageResId: Int?,
    )
}
