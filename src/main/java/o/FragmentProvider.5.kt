package o

import androidx.fragment.app.Fragment

/**
 * Always returns the same fragment instance passed at construction.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = provideFragment()

    fun provideFragment(): Fragment {
        return fragment
    }
}
