package o;

/**
 * The status view data that ViewDataProvider's createStatusInfo hands out; it holds no fields of
 * its own, so each call gives a fresh, empty instance.
 */
public final class PKIStatusInfo {
    public PKIStatusInfo() {
    }
}
