package o;

/** The builder of StartUpdateFlowResult messages: GeneratedMessageLite.Builder (TransactionRange) over StartUpdateFlowResult's default instance. */
public final class DisposeActionBuilder extends TransactionRange {
    DisposeActionBuilder(Object unused) {
        super(StartUpdateFlowResult.defaultInstance);
    }
}
