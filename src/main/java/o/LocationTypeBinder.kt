/*
 * Singleton function that wraps an already-inflated view with FragmentLocationTypeBinding's
 * generated bind method.
 */
package o

import android.view.View
import app.pago.buffer.databinding.FragmentLocationTypeBinding

object LocationTypeBinder : (View) -> FragmentLocationTypeBinding {
    override fun invoke(view: View) = FragmentLocationTypeBinding.bind(view)
}
