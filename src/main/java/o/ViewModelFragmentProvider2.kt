/*
 * Returns the same fragment it was built with on every invocation.
 */
package o

import androidx.fragment.app.Fragment

@Suppress("ClassOrdering")
class ViewModelFragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = provideFragment()
    fun provideFragment() = fragment
}
