package o;

/** The builder of ArgonSettings messages: GeneratedMessageLite.Builder (TransactionRange) over ArgonSettings's default instance. */
public final class ArgonSettingsBuilder extends TransactionRange {
    ArgonSettingsBuilder(Object unused) {
        super(ArgonSettings.DEFAULT_INSTANCE);
    }
}
