package o;

/** The configuration a {@link ResultReceiverFactory} creates a receiver with. No caller reads a member of it. */
public interface ReceiverConfig {
}
