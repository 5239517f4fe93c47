/*
 * A row view shows a title, subtitle and value, and acts as a checkable item whose check state is
 * held in the binding's isChecked. Clicks on its inner radio button flow through onClick, which
 * updates that state and then notifies this view's own click listener.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import ro.fenbeto.pay.R

open class TitleSubtitleValueRadioButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseBindingView<TitleSubtitleValueRadioButtonViewBinding>(context, attrs, defStyleAttr), Checkable,
        View.OnClickListener {

    /**
     * Returns the layout resource id for this view.
     */
    override val count
        get() = R.layout.title_subtitle_value_radio_button_view

    var title: String
        get() = read().title ?: ""
        set(value) {
            read().title = value
        }

    var subtitle: String
        get() = read().subtitle ?: ""
        set(value) {
            read().subtitle = value
        }

    var value: String
        get() = read().value ?: ""
        set(value) {
            read().value = value
        }

    /**
     * Each getter maps null to an empty string, so these writes replace null binding fields with
     * empty strings.
     */
    init {
        read().title = title
        read().subtitle = subtitle
        read().value = value

        read().radioButton.setOnClickListener(this)
    }

    override fun setChecked(checked: Boolean) {
        read().isChecked = checked
    }

    override fun isChecked() = read().isChecked

    override fun toggle() {
        read().isChecked = !read().isChecked
    }

    override fun onClick(v: View) {
        ClickCallback.onClickEnter(v)
        // The finally block ensures onClickExit always pairs with onClickEnter, even if the code
        // below throws.
        try {
            // The enclosing group, if any, unchecks its other buttons before this one is checked
            val group = parent as? View
            // Inside a group, clicking always leaves this button checked and never unchecks it.
            if (group is RadioGroupView) {
                group.uncheckAll()
                read().isChecked = true
            } else {
                // Outside a group, each click flips the state.
                toggle()
            }
            // Runs after the state change, so listeners see the new isChecked value.
            callOnClick()
        } finally {
            ClickCallback.onClickExit()
        }
    }
}
