package o;

import android.os.Bundle;

import app.pago.rca.demo.PagoRcaDemoActivity;

public final class DemoActivityCallback implements NavigationController.DestinationListener {
    public final PagoRcaDemoActivity activity;

    public DemoActivityCallback(final PagoRcaDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(final NavigationController controller, final NavigationDestination destination, final Bundle bundle) {
        PagoRcaDemoActivity.handleDestinationChanged(this.activity, controller, destination);
    }
}
