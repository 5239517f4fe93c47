/*
 * Function object that builds the car talon view binding from an already inflated view.
 */
package o

import android.view.View
import app.pago.rca.databinding.FragmentCarTalonBinding

internal object CarTalonBinder : Function1<View, FragmentCarTalonBinding> {
    override fun invoke(view: View): FragmentCarTalonBinding {
        return FragmentCarTalonBinding.bind(view)
    }
}
