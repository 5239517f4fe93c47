package o;

/**
 * A source of breadcrumb events: the handler given here receives each event as a string.
 */
public interface getPaceException {
    void RemoteActionCompatParcelizer(PassportNfcExtractionStateConnectionLost handler);
}
