/*
 * A BaseLayoutView for NotificationData whose count override supplies the notification layout
 * resource; its constructors only forward to the matching superclass ones.
 */
package domain

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class NotificationView : BaseLayoutView<NotificationData> {

    override fun count(): Int {
        return R.layout.view_notification
    }

    constructor(context: Context): super(context) {

    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {

    }
}
