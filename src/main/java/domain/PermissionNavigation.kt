/*
 * Wraps a permission target in NavDirections so a NavController can follow the permission action,
 * with the target as a serializable argument.
 */
package domain

import android.os.Bundle
import androidx.navigation.NavDirections
import app.pago.rca.permissionHandlers.PermissionFor
import ro.fenbeto.pay.R

/** The navigation to the permission screen that comes before a scan (safe-args directions). */
object PermissionNavigation {

    private data class ToPermissions(val locationToNavigate: PermissionFor) : NavDirections {
        override val actionId: Int = R.id.action_toPermissions

        override val arguments: Bundle
            get() {
                // Each read of the getter builds a fresh Bundle, so callers never share one.
                val result = Bundle()
                // The destination reads the target back under this key.
                result.putSerializable("locationToNavigate", locationToNavigate)
                return result
            }
    }

    fun createNavigationInfo(locationToNavigate: PermissionFor): NavDirections = ToPermissions(locationToNavigate)
}
