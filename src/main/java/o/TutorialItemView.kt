/*
 * Tutorial item view built on the base item view with DocumentUploadSerializer; its three
 * constructors pass straight to the base class, and count returns the tutorial item layout
 * resource id.
 */
package o

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

class TutorialItemView : BaseItemView<DocumentUploadSerializer> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun count(): Int = R.layout.view_tutorial_item
}
