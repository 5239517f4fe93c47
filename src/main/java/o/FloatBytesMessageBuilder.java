/*
 * Builder for FloatBytesMessage that starts from that message's shared default instance.
 */
package o;

public final class FloatBytesMessageBuilder extends TransactionRange {

    // Unused; always throws.
    private FloatBytesMessageBuilder() {
        super(null);
        throw null;
    }

    FloatBytesMessageBuilder(FloatBytesMessageSwitchMap switchMap) {
        super(FloatBytesMessage.instance);
    }
}
