/*
 * Runnable that, when run, prepares the client's computation and then passes the client and a
 * ComponentName for the measurement service class to access$3700.
 */
package o;

import app.MeasurementServiceClient;

import android.content.ComponentName;
import android.content.Context;

final class ServiceDisconnectedRunnable implements Runnable {
    /**
     * Connection whose companion client is acted on; it is set once in the constructor.
     */
    final MeasurementServiceConnection holder;

    @Override
    public final void run() {
        MeasurementServiceClient client = this.holder.companion;
        Context context = client.computation.getContext();
        this.holder.companion.computation.prepare();
        MeasurementServiceClient.access$3700(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }

    ServiceDisconnectedRunnable(MeasurementServiceConnection measurementServiceConnection) {
        this.holder = measurementServiceConnection;
    }
}
