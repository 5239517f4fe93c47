/*
 * A BindingView that inflates view_eligible_card. Its title, subtitle and indicator are set from
 * outside through EligibleCardViewBinder, and the constructors only forward to the base class.
 */
package app

import android.content.Context
import android.util.AttributeSet
import o.BindingView
import ro.fenbeto.pay.R

public class EligibleCardView : BindingView<ViewEligibleCardBinding> {
    override val layoutId: Int
        get() = R.layout.view_eligible_card

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }
}
