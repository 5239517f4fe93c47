package common

/** The state of a dialog that the Pago activity view model shows; the dialogs that the screens open are of this kind. */
abstract class ComposeDialogState : ComposeDialogBase {
    /** The tag by which the screens ask to dismiss this dialog. */
    abstract val screenTag: String?
}
