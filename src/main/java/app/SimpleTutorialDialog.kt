package app

import android.app.Activity
import android.content.Context
import ro.fenbeto.pay.R

class SimpleTutorialDialog(context: Context) : BasicDialog(
    context,
    R.drawable.ic_rfid_auto_focus,
    UiRes.Ids.tutorialTitle,
    UiRes.Ids.tutorialDescription
) {

    init {
        setPrimaryButton(UiRes.Ids.tutorialButton, onClick = LaunchIntentAction(context))
        setOnCloseListener {
            (context as Activity).finishAffinity()
        }
        setDismissible(false)
        display()
    }

    override fun layoutRes(): Int {
        return R.layout.dialog_simple_tutorial
    }

    companion object
}
