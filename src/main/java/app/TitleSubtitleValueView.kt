/*
 * Compound view showing title, subtitle, value and value-info texts through the
 * view_title_subtitle_value binding. Each constructor passes its arguments to BaseBindingView and
 * then reads the TitleSubtitleValueView styleable attributes to give each text its own text
 * appearance. The setters pass text straight to the binding holder. The value and value-info
 * styles can also be changed at runtime.
 */
package app

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R.layout.view_title_subtitle_value

class TitleSubtitleValueView : BaseBindingView<ViewTitleSubtitleValueBinding> {

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(attrs)
    }

    /**
     * Supplies this view's layout resource to BaseBindingView.
     */
    override fun count(): Int = view_title_subtitle_value

    /**
     * Called at the end of every constructor, after the super call. An attribute that is not set
     * yields style id 0, which is passed to applyTextAppearance as is.
     */
    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attrs, ViewAttrs.styleable
                .TitleSubtitleValueView, 0, 0
        )
        try {
            applyTextAppearance(
                view = this,
                textView = holder().titleView,
                styleResId = typedArray.getResourceId(
                    ViewAttrs.styleable
                        .TitleSubtitleValueView_titleStyle, 0
                )
            )
            applyTextAppearance(
                view = this,
                textView = holder().subtitleView,
                styleResId = typedArray.getResourceId(
                    ViewAttrs.styleable
                        .TitleSubtitleValueView_subtitleStyle, 0
                )
            )
            applyTextAppearance(
                view = this,
                textView = holder().valueView,
                styleResId = typedArray.getResourceId(
                    ViewAttrs.styleable
                        .TitleSubtitleValueView_valueStyle, 0
                )
            )
            applyTextAppearance(
                view = this,
                textView = holder().valueInfoView,
                styleResId = typedArray.getResourceId(
                    ViewAttrs.styleable
                        .TitleSubtitleValueView_valueInfoStyle, 0
                )
            )
        } finally {
            // The finally block recycles the TypedArray even when styling throws; it must not be
            // used after this point.
            typedArray.recycle()
        }
    }

    fun setTitle(title: String) = holder().setTitle(title)

    fun setSubtitle(subtitle: String) = holder().setSubtitle(subtitle)

    fun setValue(value: String) = holder().setValue(value)

    fun setValueInfo(valueInfo: String) = holder().setValueInfo(valueInfo)

    /**
     * Re-styles only the value text; the title, subtitle and value-info texts keep their current
     * appearance.
     */
    fun setValueStyle(styleResId: Int) {
        applyTextAppearance(view = this, textView = holder().valueView, styleResId = styleResId)
    }

    fun setValueInfoStyle(styleResId: Int) {
        applyTextAppearance(view = this, textView = holder().valueInfoView, styleResId = styleResId)
    }
}
