package o;

/** The builder of OnfidoConfig messages: GeneratedMessageLite.Builder (TransactionRange) over OnfidoConfig's default instance. */
public final class getDarkThemeResId extends TransactionRange {
    getDarkThemeResId(Object unused) {
        super(OnfidoConfig.INSTANCE);
    }
}
