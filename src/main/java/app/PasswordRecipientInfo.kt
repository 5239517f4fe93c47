package app

/** What the pieces of the fund operation screen read from it: the handler that takes the screen's actions. */
class PasswordRecipientInfo(private val onAction: (PKIPublicationInfo.Action) -> Unit) {
    fun actionHandler(): (PKIPublicationInfo.Action) -> Unit = onAction
}
