package o;

/** The builder of SizeSpec messages: GeneratedMessageLite.Builder (TransactionRange) over SizeSpec's default instance. */
public final class SizeSpecBuilder extends TransactionRange {
    SizeSpecBuilder(Object unused) {
        super(SizeSpec.instance);
    }
}
