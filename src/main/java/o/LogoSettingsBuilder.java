package o;

/** The builder of LogoSettings messages: GeneratedMessageLite.Builder (TransactionRange) over LogoSettings's default instance. */
public final class LogoSettingsBuilder extends TransactionRange {
    LogoSettingsBuilder(Object unused) {
        super(LogoSettings.INSTANCE);
    }
}
