/*
 * Supplies BaseInputView with its layout resource through count() and, in initialize(), after the
 * base setup, sets a TextFilter and then adds a CharacterFilter and a MaxLengthFilter built with
 * 100.
 */
package o

import android.content.Context
import android.util.AttributeSet

class InputTextView : BaseInputView {
  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun count() = ro.fenbeto.pay.R.layout.view_input_text

  override fun initialize() {
    super.initialize()

    filters = TextFilter()
    addFilter(CharacterFilter())
    addFilter(MaxLengthFilter(100))
  }

  companion object
}
