package o

import android.content.Context
import ro.fenbeto.pay.R

open class SimpleTutorialDialog(context: Context, icon: Int, title: Int, buttonText: Int) : BaseDialog<SimpleTutorialDialogData>(context) {
    init {
        views().setIcon(ResourceUtils.getDrawable(context, icon))
        views().write(context.getString(title))
        views().setButtonText(context.getString(buttonText))
        read(CaptureValidationBubblePresenter_Factory.Values.showText)
    }

    override fun layoutRes(): Int {
        return R.layout.dialog_simple_tutorial
    }
}
