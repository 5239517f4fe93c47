package support

/** Sets the buttons of an [ActivityDialog]. */
object DialogBuilder {

    /**
     * Sets the positive button: [titleRes] is the string resource of the dialog's title, [label] the button's text;
     * [defaults] is the mask of the arguments left out, which come as null.
     */
    @JvmStatic
    fun positiveAction(
        dialog: ActivityDialog,
        titleRes: Int?,
        label: CharSequence?,
        action: ((DialogView) -> Unit)?,
        defaults: Int,
    ): ActivityDialog {
        titleRes?.let { dialog.title = Translations.text(it) }
        label?.let { dialog.positiveLabel = it }
        dialog.positiveAction = action
        return dialog
    }

    /** Sets the negative button, as [positiveAction] does the positive one. */
    @JvmStatic
    fun negativeAction(
        dialog: ActivityDialog,
        titleRes: Int?,
        label: CharSequence?,
        action: ((DialogView) -> Unit)?,
        defaults: Int,
    ): ActivityDialog {
        titleRes?.let { dialog.title = Translations.text(it) }
        label?.let { dialog.negativeLabel = it }
        dialog.negativeAction = action
        return dialog
    }
}
