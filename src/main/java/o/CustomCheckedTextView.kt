/*
 * A checkable row whose click target toggles an inner checked view and then notifies an optional
 * listener, which can read the new state through isChecked.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ro.fenbeto.pay.R

class CustomCheckedTextView : BindingView<CustomCheckedBinding>, View.OnClickListener {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindClick()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        bindClick()
    }

    override val layoutId: Int get() = R.layout.layout_custom_checked_text_view
    /**
     * Stays null until set; clicks then only toggle.
     */
    private var listener: CheckedChangeListener? = null

    override fun onClick(v: View?) {
        ClickCallback.onClickEnter(v)
        try {
            binding.checkedView.toggle()
            listener?.onToggled()
        } finally {
            ClickCallback.onClickExit()
        }
    }

    private fun bindClick() {
        binding.clickTarget.setOnClickListener(this)
    }

    fun isChecked(): Boolean = binding.checkedView.isChecked

    fun setCustomCheckedTextViewListener(listener: CheckedChangeListener) {
        this.listener = listener
    }

    interface CheckedChangeListener {
        fun onToggled()
    }
}
