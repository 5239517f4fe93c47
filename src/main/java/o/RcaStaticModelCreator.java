package o;

/**
 * Watches one on/off condition for its owner: read() gives the current value, and
 * RemoteActionCompatParcelizer() stops the watching for good.
 */
public interface RcaStaticModelCreator {
    void RemoteActionCompatParcelizer();

    boolean read();
}
