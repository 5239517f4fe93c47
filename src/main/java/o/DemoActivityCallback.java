/*
 * Listens for navigation destination changes and passes each one to the demo activity's static
 * handler. The handler receives the activity held since construction, plus the controller and the
 * destination; the arguments bundle is not passed on.
 */
package o;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.pago.rca.demo.PagoRcaDemoActivity;

public final class DemoActivityCallback implements NavController.OnDestinationChangedListener {
    public final PagoRcaDemoActivity activity;

    public DemoActivityCallback(final PagoRcaDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(final NavController controller, final NavDestination destination, final Bundle bundle) {
        PagoRcaDemoActivity.handleDestinationChanged(this.activity, controller, destination);
    }
}
