package o

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment instance on every call and never creates a new one.
 */
class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
