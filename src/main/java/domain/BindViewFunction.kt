package domain

import android.view.View
import app.pago.rca.databinding.PagoRcaFragmentWebViewBinding

/** A bind function that calls the binding class's static `bind` method. */
internal object BindViewFunction : (View) -> PagoRcaFragmentWebViewBinding {
  /**
   * Expects an already inflated layout; generated bind throws if required child views are missing.
   */
  override fun invoke(view: View) = PagoRcaFragmentWebViewBinding.bind(view)
}
