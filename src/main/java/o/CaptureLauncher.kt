/*
 * Shows a dialog with a title, message and one button that cannot be cancelled. Both the button
 * and the cancel handler close the dialog and finish the hosting Activity.
 */
package o

import android.app.Activity
import android.content.Context

public class CaptureLauncher(
    context: Context,
) : BaseCaptureView(context) {
    init {
        title(CaptureValidationBubblePresenter_Factory.string.dialogTitle)
        message(CaptureValidationBubblePresenter_Factory.string.dialogMessage)
        button(CaptureValidationBubblePresenter_Factory.string.dialogButton)
        disableAutoDismiss()
        cancelable(false)
        // The context must be an Activity, or this cast throws ClassCastException when a handler
        // runs.
        button {
            close()
            if (true) (context as Activity).finish()
        }
        onCancel {
            close()
            if (true) (context as Activity).finish()
        }
    }
}
