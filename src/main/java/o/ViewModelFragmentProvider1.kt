package o

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment on every call, for producer-shaped lambda parameters.
 */
@Suppress("ClassOrdering")
class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = provideFragment()
    fun provideFragment() = fragment
}
