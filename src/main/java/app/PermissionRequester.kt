/*
 * Lets permission-related code run against a Fragment through the PermissionHost interface:
 * launcher registration, rationale checks and fragment-manager lookup are each passed straight to
 * the wrapped fragment or its activity.
 */
package app

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Adapter that wraps a Fragment. */
class PermissionRequester(private val fragment: Fragment) : PermissionHost {
    override fun registerLauncher(
        contract: ActivityResultContract<Array<String>, Map<String, Boolean>>,
        callback: (Map<String, Boolean>) -> Unit
    ): ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(contract, callback)

    override fun shouldShowRationale(permission: String): Boolean =
        fragment.shouldShowRequestPermissionRationale(permission)

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun fragmentManager(): FragmentManager {
        return fragment.requireActivity().supportFragmentManager
    }
}
