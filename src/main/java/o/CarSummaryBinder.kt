/*
 * Stateless singleton function that turns an inflated view into its FragmentCarSummaryBinding
 * through bind.
 */
package o

import android.view.View

internal object CarSummaryBinder : (@JvmSuppressWildcards View) -> FragmentCarSummaryBinding {
    override fun invoke(view: View): FragmentCarSummaryBinding = FragmentCarSummaryBinding.bind(view)
}
