package o;

/** The builder of IxsafenConfig messages: GeneratedMessageLite.Builder (TransactionRange) over IxsafenConfig's default instance. */
public final class getDarkThemeResId extends TransactionRange {
    getDarkThemeResId(Object unused) {
        super(IxsafenConfig.INSTANCE);
    }
}
