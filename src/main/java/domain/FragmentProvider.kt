/*
 * Returns, on every call, the one Fragment passed at construction.
 */
package domain

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
