/*
 * Builder for ThresholdMessage, seeded with its default instance; the marker argument is ignored.
 */
package o;

public final class ThresholdMessageBuilder extends TransactionRange {
    ThresholdMessageBuilder(OperationSwitchMap marker) {
        this();
    }

    private ThresholdMessageBuilder() {
        super(ThresholdMessage.DEFAULT_INSTANCE);
    }
}
