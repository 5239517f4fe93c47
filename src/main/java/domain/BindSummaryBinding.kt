/*
 * Adapts FragmentRcaSummaryBinding.bind into a plain function taking a View.
 */
package domain

import android.view.View

public object BindSummaryBinding : (View) -> FragmentRcaSummaryBinding {
    override fun invoke(p1: View): FragmentRcaSummaryBinding = FragmentRcaSummaryBinding.bind(p1)
}
