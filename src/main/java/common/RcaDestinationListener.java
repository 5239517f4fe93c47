/*
 * Destination-change listener that passes each change, with its controller and new destination, to
 * PagoRcaActivity.handleDestinationChange for the activity it was built with.
 */
package common;

import android.os.Bundle;

import app.pago.rca.ui.container.PagoRcaActivity;

public final class RcaDestinationListener implements NavigationController.DestinationChangeListener {
    public final PagoRcaActivity activity;

    @Override
    public final void onDestinationChanged(NavigationController controller, ScreenDestination destination, Bundle bundle) {
        PagoRcaActivity.handleDestinationChange(this.activity, controller, destination);
    }

    public RcaDestinationListener(PagoRcaActivity pagoRcaActivity) {
        this.activity = pagoRcaActivity;
    }
}
