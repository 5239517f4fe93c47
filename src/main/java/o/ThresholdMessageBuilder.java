package o;

public final class ThresholdMessageBuilder extends ProtoMessageBuilder {
    ThresholdMessageBuilder(OperationSwitchMap marker) {
        this();
    }

    private ThresholdMessageBuilder() {
        super(ThresholdMessage.DEFAULT_INSTANCE);
    }
}
