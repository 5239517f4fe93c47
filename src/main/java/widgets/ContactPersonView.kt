/*
 * Shows a contact-person layout with a modify button whose clicks go to one stored callback,
 * wrapped in ClickTracker enter and exit calls. Both listener setters write the same field, so
 * whichever runs last wins. The enabled state is kept in a field so isEnabled reports the last
 * value passed to setEnabled.
 */
package widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import o.ClickTracker
import ro.fenbeto.pay.R

class ContactPersonView : BindingView<ViewContactPersonBinding> {
    /**
     * Stays null until setEnabled is first called.
     */
    private var enabledFlag: Boolean? = null
    private var onModifyClick: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int) : super(context, set, defStyleAttr)

    init {
        getBinding().modifyButton.setOnClickListener { view -> onModifyButtonClick(view) }
    }

    /**
     * Supplies the layout resource for this view.
     */
    override fun count(): Int = R.layout.view_contact_person

    private fun notifyModifyClick() {
        onModifyClick?.invoke()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        this.enabledFlag = enabled
    }

    fun setOnModifyClickListener(listener: () -> Unit) {
        this.onModifyClick = listener
    }

    /**
     * Passing null removes the callback, so later clicks only reach the tracker calls.
     */
    fun setOnModifyButtonClicked(listener: (() -> Unit)?) {
        this.onModifyClick = listener
    }

    override fun isEnabled(): Boolean {
        // Falls back to the superclass only before any setEnabled call.
        return enabledFlag ?: super.isEnabled()
    }

    // The callback runs between the click tracker's enter and exit calls.
    private fun onModifyButtonClick(view: View) {
        ClickTracker.onClickEnter(view)
        try {
            notifyModifyClick()
        } finally {
            // The exit call runs even if the callback throws.
            ClickTracker.onClickExit()
        }
    }
}
