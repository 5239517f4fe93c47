/*
 * Function object that always returns the fragment captured at construction.
 */
package o

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> @JvmSuppressWildcards Fragment {
    override fun invoke(): Fragment = fragment
}
