/*
 * Custom view whose setters each forward an image, a value or a unit straight to its data binding.
 * A null argument is passed on as it is, and how it shows depends on the bound layout.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import ro.fenbeto.pay.R

class FitnessItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BindingView<ViewFitnessItemBinding>(context, attrs, defStyleAttr) {

    override fun layoutId(): Int = R.layout.view_fitness_item

    fun setImage(drawable: Drawable?) {
        binding().setImage(drawable)
    }

    fun setValue(value: String?) {
        binding().setValue(value)
    }

    fun setUnit(unit: String?) {
        binding().setUnit(unit)
    }


}
