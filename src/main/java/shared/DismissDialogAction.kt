/*
 * Supplies a reusable dialog button action that only dismisses its dialog.
 */
package shared

internal val dismissDialogAction: DialogController.() -> Unit = {
    dismiss()
}
