package o;

/**
 * Creates a ReceiverHandle from an id, a ReceiverConfig and a ReceiverCallback.
 */
public interface ResultReceiverFactory {
    ReceiverHandle create(long id, ReceiverConfig config, ReceiverCallback callback);
}
