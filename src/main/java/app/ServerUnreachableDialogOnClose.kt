/*
 * Button handler that runs the optional onDismiss, closes the dialog, then finishes the host
 * Activity; the cast throws if context is not an Activity.
 */
package app

import android.app.Activity
import android.content.Context

internal class ServerUnreachableDialogOnClose(
  private val onDismiss: (() -> Unit)?,
  private val state: ServerUnreachableDialog,
  private val context: Context,
) : (DialogAction) -> Unit {
  override fun invoke(
    it: DialogAction,
  ) {
    onDismiss?.invoke()
    state.close()
    (context as Activity).finish()
  }
}
