package o

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment instance on every call; nothing is created.
 */
class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
