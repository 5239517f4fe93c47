/*
 * Range subclass whose package-private constructor binds it to the default HardwareMessage
 * instance.
 */
package o;

public final class HardwareRange extends TransactionRange {
    HardwareRange(byte b) {
        super(HardwareMessage.DEFAULT_INSTANCE);
    }

    private HardwareRange() {
        super(null);
        throw null;
    }
}
