/*
 * Turns the data-binding class's static bind into a (View) -> binding function that the fragment
 * can keep as a function value.
 */
package o

import android.view.View
import o.setConfirmationOverlayText

/**
 * The class, the method name "bind" and its JVM signature identify the static method this function
 * reference stands for.
 */
internal object AddressDetailsBinder : setConfirmationOverlayText(1,
    FragmentAddressDetailsPageBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lapp/pago/rca/databinding/FragmentAddressDetailsPageBinding;",
     0), (View) -> FragmentAddressDetailsPageBinding {
    override fun invoke(p1: View): FragmentAddressDetailsPageBinding = FragmentAddressDetailsPageBinding.bind(p1)
}
