/*
 * Builder for FloatStringMessage that starts from that message's shared default instance.
 */
package o;

public final class FloatStringMessageBuilder extends TransactionRange {

    // Unused; always throws.
    private FloatStringMessageBuilder() {
        super(null);
        throw null;
    }

    FloatStringMessageBuilder(FloatStringMessageSwitchMap switchMap) {
        super(FloatStringMessage.instance);
    }
}
