package o;

public final class getHasPaceAuthSucceeded implements getPaceException {

    @Override
    public void RemoteActionCompatParcelizer(PassportNfcExtractionStateConnectionLost payload) {
        nfcScanDelayMs.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer("Could not register handler for breadcrumbs events.");
    }
}
