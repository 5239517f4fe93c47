/*
 * Function object that binds an inflated view to RcaOffersPageBinding, for (View) -> binding
 * factories.
 */
package o

import android.view.View

@Suppress("ClassOrdering")
internal object RcaOffersPageBinder : (View) -> RcaOffersPageBinding {
    override fun invoke(view: View): RcaOffersPageBinding = bind(view)
    fun bind(view: View) = RcaOffersPageBinding.bind(view)
}
