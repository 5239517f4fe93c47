/*
 * Function object that binds an already inflated view to FragmentEmailValidationBinding.
 */
package o

import android.view.View

internal object EmailValidationBinder : Function1<View, FragmentEmailValidationBinding> {
    override fun invoke(view: View): FragmentEmailValidationBinding = FragmentEmailValidationBinding.bind(view)
}
