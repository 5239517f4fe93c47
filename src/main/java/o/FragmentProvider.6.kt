package o

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        // Every call returns the same fragment instance given at construction.
        return fragment
    }
}
