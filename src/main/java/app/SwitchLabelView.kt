/*
 * A toggle with a label whose text and gravity follow the switch: start gravity with the on text,
 * end gravity with the off text. While the user drags, the touch listener places the label by
 * where the thumb is. On release or cancel it places the label by the checked state. It then
 * passes the event to the toggle's own onTouchEvent so the switch keeps working. Check changes go
 * through onCheckedChanged to notifyChecked, which updates the label and then calls the listener
 * stored by setOnCheckedListener. All three constructors install the same two handlers.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.annotation.LayoutRes

class SwitchLabelView : BaseLabelView<ToggleBinding> {
    constructor(context: Context) : super(context) {
        binding().toggle.setOnTouchListener { v, event ->
            when(event.action) {
                // isChecked still holds the state from before this release, because onTouchEvent
                // runs only after the when. If the release flips the switch, the checked-change
                // listener sets the label again.
                MotionEvent.ACTION_UP -> updateLabel(
                    if (binding().toggle.isChecked) Gravity.START else Gravity.END
                )

                MotionEvent.ACTION_CANCEL -> updateLabel(
                    if (binding().toggle.isChecked) Gravity.START else Gravity.END
                )

                MotionEvent.ACTION_MOVE -> {
                    // A thumb centre left of the view's middle counts as off. For example, with a
                    // width of 100 and a thumb centre of 30, 30 is less than 50, so the label goes
                    // to END and shows the off text.
                    if (binding().toggle.thumbDrawable.bounds.centerX() < v.width / 2f)
                        updateLabel(Gravity.END)
                    else updateLabel(Gravity.START)
                }
            }

            // Returning the toggle's own result keeps its normal touch handling and tells the
            // framework whether the event was consumed.
            v.onTouchEvent(event)
        }

        // A CompoundButton's listener fires on any change of the checked state, including
        // setChecked calls from code, so the label follows changes that do not come from a touch.
        binding().toggle.setOnCheckedChangeListener(::onCheckedChanged)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding().toggle.setOnTouchListener { v, event ->
            when(event.action) {
                MotionEvent.ACTION_UP -> updateLabel(
                    if (binding().toggle.isChecked) Gravity.START else Gravity.END
                )

                MotionEvent.ACTION_CANCEL -> updateLabel(
                    if (binding().toggle.isChecked) Gravity.START else Gravity.END
                )

                MotionEvent.ACTION_MOVE -> {
                    if (binding().toggle.thumbDrawable.bounds.centerX() < v.width / 2f)
                        updateLabel(Gravity.END)
                    else updateLabel(Gravity.START)
                }
            }

            v.onTouchEvent(event)
        }

        binding().toggle.setOnCheckedChangeListener(::onCheckedChanged)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding().toggle.setOnTouchListener { v, event ->
            when(event.action) {
                MotionEvent.ACTION_UP -> updateLabel(
                    if (binding().toggle.isChecked) Gravity.START else Gravity.END
                )

                MotionEvent.ACTION_CANCEL -> updateLabel(
                    if (binding().toggle.isChecked) Gravity.START else Gravity.END
                )

                MotionEvent.ACTION_MOVE -> {
                    if (binding().toggle.thumbDrawable.bounds.centerX() < v.width / 2f)
                        updateLabel(Gravity.END)
                    else updateLabel(Gravity.START)
                }
            }

            v.onTouchEvent(event)
        }

        binding().toggle.setOnCheckedChangeListener(::onCheckedChanged)
    }

    @LayoutRes
    override fun count(): Int = ro.fenbeto.pay.R.layout.view_switch_label

    /**
     * This stays null until setOnCheckedListener is called, and notifyChecked skips the callback
     * while it is null.
     */
    private var onCheckedListener: ((Boolean) -> Unit)? = null

    // Start gravity shows the "on" text, any other gravity the "off" text
    private fun updateLabel(labelPosition: Int) {
        binding().label.apply {
            text = if (labelPosition == Gravity.START) binding().onText() else binding().offText()
            gravity = labelPosition
        }
    }

    private fun notifyChecked(value: Boolean) {
        // The label is updated before the listener runs, so the listener already sees the label
        // matching the new state.
        updateLabel(if (value) Gravity.START else Gravity.END)

        onCheckedListener?.invoke(value)
    }

    private fun onCheckedChanged(@Suppress("UNUSED_PARAMETER") view: View, isChecked: Boolean) {
        notifyChecked(isChecked)
    }

    /**
     * The value is read straight from the toggle, with no cached copy.
     */
    val isChecked: Boolean
        get() = binding().toggle.isChecked

    fun setOnCheckedListener(listener: (Boolean) -> Unit) {
        onCheckedListener = listener
    }
}
