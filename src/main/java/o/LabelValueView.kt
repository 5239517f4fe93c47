/*
 * Extends BaseLabelView over LabelBinding and styles the bound value, label, hint, unit and extra
 * views from attributes read in every constructor.
 */
package o

import app.LabelBinding

import android.content.Context
import android.util.AttributeSet

class LabelValueView : BaseLabelView<LabelBinding> {
  constructor(context: Context) : super(context) {
    // With no attribute set, each getResourceId call below falls back to 0.
    applyAttributes(null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    applyAttributes(attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    applyAttributes(attrs)
  }

  override fun count() = ro.fenbeto.pay.R.layout.view_label_value

  private fun applyAttributes(attributeSet: AttributeSet?) {
    // No default style attribute or default style resource is consulted here.
    context.obtainStyledAttributes(attributeSet, Styleables.Attrs.STYLEABLE, 0, 0).run {
      try {
        applyTextAppearance(binding.value, getResourceId(Styleables.Attrs.VALUE, 0))
        applyTextAppearance(binding.label, getResourceId(Styleables.Attrs.LABEL, 0))
        applyStyle(binding.hint, getResourceId(Styleables.Attrs.HINT, 0), false)
        applyTextAppearance(binding.unit, getResourceId(Styleables.Attrs.UNIT, 0))
        applyTextAppearance(binding.extra, getResourceId(Styleables.Attrs.EXTRA, 0))
      } finally {
        // In finally so the TypedArray is recycled even if applying a style throws.
        recycle()
      }
    }
  }
}
