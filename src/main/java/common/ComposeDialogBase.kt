package common

/** A dialog that the Pago screens show through their activity view model. */
interface ComposeDialogBase
