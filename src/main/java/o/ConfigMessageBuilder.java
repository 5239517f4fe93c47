/*
 * Builder that starts from the shared ConfigMessage instance. Its private no-argument constructor
 * always throws, so builders are created through the package-level constructor.
 */
package o;

public final class ConfigMessageBuilder extends TransactionRange {
    ConfigMessageBuilder(byte tag) {
        super(ConfigMessage.INSTANCE);
    }

    private ConfigMessageBuilder() {
        super(null);
        // Not meant to be called.
        throw null;
    }
}
