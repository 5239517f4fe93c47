/*
 * Builder for SimpleMessage that starts from SimpleMessage's shared default instance.
 */
package o;

public final class SimpleMessageBuilder extends TransactionRange {

    // Unused; always throws.
    private SimpleMessageBuilder() {
        super(null);
        throw null;
    }

    SimpleMessageBuilder(SimpleMessageSwitchMap switchMap) {
        super(SimpleMessage.instance);
    }
}
