/*
 * A non-dismissible closing notice: its texts and button label come from DialogResources, and both
 * the button and any other close dismiss it and then finish the hosting activity.
 */
package app

import android.app.Activity
import android.content.Context

class ClosingNoticeDialog(context: Context) : InfoDialog(context) {
    init {
        setTitleText(DialogResources.Strings.closingNoticeTitle)
        setMessageText(DialogResources.Strings.closingNoticeMessage)
        setActionButton(DialogResources.Strings.noticeButtonText)
        // The layout is built after the title, message and button text are set.
        setupLayout()
        setDismissible(false)
        // Closing the dialog, by its button or otherwise, also leaves the screen
        val finishActivity = true
        // The context must be an Activity, or the cast throws when the button is pressed.
        setActionButton {
            this@ClosingNoticeDialog.closeDialog()
            if (finishActivity) {
                (context as Activity).finish()
            }
        }
        // Same steps as the button, so every way out also finishes the activity.
        setOnCloseListener {
            this@ClosingNoticeDialog.closeDialog()
            if (finishActivity) {
                (context as Activity).finish()
            }
        }
    }
}
