/*
 * Skeleton placeholder inflating the provider skeleton layout through BindingView.
 */
package app

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

public class ProviderSkeletonView
/**
 * JvmOverloads emits Java constructors that default attrs to null and defStyle to 0.
 */
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BindingView<ViewProviderSkeletonBinding>(
        context, attrs, defStyle
    ) {

    override val layoutRes: Int
        get() = R.layout.view_provider_skeleton
}
