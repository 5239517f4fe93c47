package shared

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Hands a fragment's result to the fragment that listens for it under the same key. */
object FragmentResults {
    @JvmStatic
    fun setResult(fragment: Fragment, requestKey: String, result: Bundle) {
        fragment.parentFragmentManager.setFragmentResult(requestKey, result)
    }
}
