package app

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentManager

/** What a permission request needs from the screen that makes it. */
interface PermissionHost {
    fun registerLauncher(
        contract: ActivityResultContract<Array<String>, Map<String, Boolean>>,
        callback: (Map<String, Boolean>) -> Unit
    ): ActivityResultLauncher<Array<String>>

    fun shouldShowRationale(permission: String): Boolean

    fun fragmentManager(): FragmentManager
}
