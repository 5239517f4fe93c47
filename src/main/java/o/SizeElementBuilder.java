package o;

/** The builder of LottieAnimationSizeElement messages: GeneratedMessageLite.Builder (TransactionRange) over LottieAnimationSizeElement's default instance. */
public final class SizeElementBuilder extends TransactionRange {
    SizeElementBuilder(Object unused) {
        super(LottieAnimationSizeElement.DEFAULT_INSTANCE);
    }
}
