package o

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
    private val fragment: Fragment
): () -> Fragment {
    /**
     * Always hands back the same fragment given at construction.
     */
    override fun invoke() = fragment
}
