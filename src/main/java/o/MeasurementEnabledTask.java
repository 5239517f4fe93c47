package o;

import app.MeasurementServiceClient;

import common.EventPayload;

import android.os.RemoteException;

/**
 * Runnable that sends its stored payload through the connection the client returns, logging an
 * error when there is no connection or the remote call throws RemoteException.
 */
final class MeasurementEnabledTask implements Runnable {

  MeasurementEnabledTask(MeasurementServiceClient client, EventPayload eventPayload) {
    owner = client;

    payload = eventPayload;
  }

  @Override
  public final void run() {
    MeasurementServiceClient outerInstance;

    outerInstance = owner;
    IDimension iDimension =
        MeasurementServiceClient.access$4000(outerInstance);

    // With no connection the payload is not sent; only an error is logged.
    if (iDimension == null) {
      outerInstance.analytics.getLogger().error()
          .log("Failed to send measurementEnabled to service");
    } else {
      try {
        PayloadValidator.validate(payload);
        iDimension.log(payload);
        // Reached only after validation and the remote log call both return normally.
        MeasurementServiceClient.access$3800(
            owner);
      } catch (RemoteException remoteException) {
        owner.analytics.getLogger().error()
            .log("Failed to send measurementEnabled to the service", remoteException);
      }
    }
  }

  final EventPayload payload;
  final MeasurementServiceClient owner;
}
