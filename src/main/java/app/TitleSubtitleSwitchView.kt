/*
 * Wraps a bound layout whose switch reports its checked state to one optional listener. Each
 * constructor hooks the switch's change events into notifyToggle, which forwards the new state to
 * whatever listener is stored then.
 */
package app

import android.content.Context
import android.util.AttributeSet
import domain.BaseBindingView
import o.getVersionsannotations

class TitleSubtitleSwitchView : BaseBindingView<getVersionsannotations> {

    override fun count(): Int = ro.fenbeto.pay.R.layout.view_title_subtitle_switch

    /**
     * Stays null until setOnToggleListener is called, so toggles before that are dropped.
     */
    private var toggleListener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        getBinding().enabledSwitch.setOnCheckedChangeListener { _, isChecked -> notifyToggle(this, isChecked) }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        getBinding().enabledSwitch.setOnCheckedChangeListener { _, isChecked -> notifyToggle(this, isChecked) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        getBinding().enabledSwitch.setOnCheckedChangeListener { _, isChecked -> notifyToggle(this, isChecked) }
    }

    fun setOnToggleListener(listener: (Boolean) -> Unit) {
        this.toggleListener = listener
    }

    companion object {

        /**
         * Reads the listener at each toggle, so a listener set after construction still receives
         * later changes.
         */
        private fun notifyToggle(screen: TitleSubtitleSwitchView, z: Boolean) {
            screen.toggleListener?.invoke(z)
        }
    }
}
