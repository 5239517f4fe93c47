package domain

/** The pension funds verification state: the fields that its view model sets and its screen reads. */
data class PensionFundsVerificationState(
    val tokenSelectionPrompt: UiResource<Boolean> = UiResource(false),
) : shared.ViewState
