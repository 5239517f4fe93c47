package app

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object LayoutBindings {
    /** The binding of [view]'s layout, made on first use and then kept on the view. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : LayoutBinding> bind(view: View): T? = DataBindingUtil.bind<ViewDataBinding>(view) as T?
}
