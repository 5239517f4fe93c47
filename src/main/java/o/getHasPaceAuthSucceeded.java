/*
 * On each callback it logs a fixed message and ignores the payload.
 */
package o;

public final class getHasPaceAuthSucceeded implements getPaceException {

    @Override
    public void RemoteActionCompatParcelizer(PassportNfcExtractionStateConnectionLost payload) {
        app.SdkLogger.getInstance().log("Could not register handler for breadcrumbs events.");
    }
}
