/*
 * Lets a screen ask its host to request a permission or show a message.
 */
package ui;

import app.PermissionHost;
import app.pago.rca.permissionHandlers.PermissionFor;

public interface ScreenCallbacks {
    void requestPermission(PermissionHost host, PermissionFor permission);

    void showMessage(String message);
}
