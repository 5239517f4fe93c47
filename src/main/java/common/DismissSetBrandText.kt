/*
 * Function object that dismisses whatever DismissibleDialog it is given; invoke just delegates to
 * dismiss.
 */
package common

import kotlin.jvm.internal.Lambda

internal object DismissSetBrandText : Lambda<Unit>(1), (DismissibleDialog) -> Unit {
    fun dismiss(dialog: DismissibleDialog) {
        dialog.dismiss()
    }

    override fun invoke(dialog: DismissibleDialog) {
        dismiss(dialog)
    }
}
