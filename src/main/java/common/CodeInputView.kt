/*
 * Text input that accepts at most six characters through a length filter and a character filter,
 * and runs its CodeInputValidator once the text is exactly six characters long.
 */
package common

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import ro.fenbeto.pay.R

class CodeInputView : BaseInputView {
  
  private lateinit var captureFactory: CodeInputValidator

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  override fun count() = R.layout.view_input_text

  override fun setUp() {
    super.setUp()
    // The validator is created here because onTextChanged reads this lateinit field whenever the
    // text reaches six characters.
    captureFactory = CodeInputValidator()
    setFilters(
      InputFilter.LengthFilter(6),
      CodeCharFilter()
    )
    addValidator(captureFactory)
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    super.onTextChanged(s, start, before, count)
    if (s.length == 6) {
      validate(captureFactory)
    }
  }
}
