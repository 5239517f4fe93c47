package shared

import common.ComposeDialogState

/** The intro screen model as the screens and requests carry it: a dialog that the Pago activity view model opens. */
data class IntroScreenModel(
    val mediaUri: String,
    val title: String,
    val description: String,
    val buttonText: String,
    val actionButtonOnClick: () -> Unit,
    override val screenTag: String? = null,
) : ComposeDialogState()
