/*
 * Returns its constructor's Fragment instance when invoked as a function or through
 * provideFragment.
 */
package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelFragmentProvider(internal val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

    fun provideFragment() = fragment
}
