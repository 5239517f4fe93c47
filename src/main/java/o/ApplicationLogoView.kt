/*
 * Bound view that inflates view_application_logo and passes title and subtitle text to its
 * binding.
 */
package o

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class ApplicationLogoView : BaseBindingView<ViewApplicationLogoBinding> {
    override fun layoutId(): Int = R.layout.view_application_logo

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Both setters write straight to the binding from binding(), so this view keeps no copy of the
     * text.
     */
    fun setTitle(title: String) {
        binding()
            .setTitle(title)
    }

    fun setSubTitle(subTitle: String) {
        binding()
            .setSubTitle(subTitle)
    }
}
