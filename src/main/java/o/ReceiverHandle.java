package o;

/** What a {@link ResultReceiverFactory} creates. No caller reads a member of it. */
public interface ReceiverHandle {
}
