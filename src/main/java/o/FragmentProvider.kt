package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProvider(internal val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
