/*
 * Turns a fragment's root View into its generated FragmentPersonDetailBinding, usable as a plain
 * function value.
 */
package o

import android.view.View
import app.pago.rca.databinding.FragmentPersonDetailBinding

internal object PersonDetailBinder : (View) -> FragmentPersonDetailBinding {
    override fun invoke(view: View): FragmentPersonDetailBinding = FragmentPersonDetailBinding.bind(view)
}
