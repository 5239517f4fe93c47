/*
 * View that inflates the provider image layout through BindingView; both constructors take an
 * AttributeSet, so there is no context-only constructor.
 */
package app

import android.content.Context
import android.util.AttributeSet
import ro.fenbeto.pay.R

public class ProviderImageView : BindingView<ViewProviderImageBinding> {

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    public constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override val layoutRes: Int
        get() = R.layout.view_provider_image
}
