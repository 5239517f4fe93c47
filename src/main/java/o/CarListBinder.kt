/*
 * Adapts the generated FragmentCarListBinding.bind into a function object that maps a view to its
 * binding.
 */
package o

import android.view.View

object CarListBinder : (View) -> FragmentCarListBinding {
    fun bind(view: View): FragmentCarListBinding {
        return FragmentCarListBinding.bind(view)
    }

    override fun invoke(view: View): FragmentCarListBinding = bind(view)
}
