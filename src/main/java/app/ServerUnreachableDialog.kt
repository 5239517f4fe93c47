/*
 * Shows a non-dismissible dialog saying the server could not be reached, with its message chosen
 * by isCancelable. The button and the close listener both run onDismiss, close the dialog and
 * finish the Activity, so context must be an Activity.
 */
package app

import android.content.Context
import ro.fenbeto.pay.R

class ServerUnreachableDialog @JvmOverloads constructor(
  context: Context,
  isCancelable: Boolean,
  onDismiss: (() -> Unit)? = null,
) : BaseDialog<ServerUnreachableDialogContent>(context) {
  init {
    val positiveButtonText: Int =
      if (isCancelable) UiRes.Strings.cancelableText else UiRes.Strings.nonCancelableText

    content().setTitle(context.getString(UiRes.Strings.title))
    content().setText(context.getString(positiveButtonText))
    setButton(
      textRes = UiRes.Strings.closeText,
      onClick = ServerUnreachableDialogOnClose(onDismiss, this, context),
    )
    setButtonColor(ButtonType.POSITIVE, R.color.black)
    setupViews()
    setDismissible(false)
    setOnCloseListener(ServerUnreachableDialogOnDismiss(onDismiss, this, context))
  }

  override fun layoutId(): Int =
    R.layout.dialog_could_not_contact_server

}
