package o;

/** The builder of ScaleSettings messages: GeneratedMessageLite.Builder (TransactionRange) over ScaleSettings's default instance. */
public final class ScaleSettingsBuilder extends TransactionRange {
    ScaleSettingsBuilder(Object unused) {
        super(ScaleSettings.instance);
    }
}
