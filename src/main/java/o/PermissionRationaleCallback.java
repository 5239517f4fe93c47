/*
 * Injection hook: PermissionRationaleActivity calls showRationale on its component, passing
 * itself.
 */
package o;

import ro.fenbeto.offers.ui.activity.HealthConnectPermissionRationale;

public interface PermissionRationaleCallback {
  void showRationale(HealthConnectPermissionRationale permissionRationale);
}
