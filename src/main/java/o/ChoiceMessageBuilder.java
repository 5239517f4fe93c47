/*
 * Builder for ChoiceMessage seeded with its shared default instance; the marker is never read.
 */
package o;

public final class ChoiceMessageBuilder extends TransactionRange {
    private ChoiceMessageBuilder() {
        super(ChoiceMessage.INSTANCE);
    }

    ChoiceMessageBuilder(final BuilderMarker marker) {
        this();
    }
}
