package o;

/** The builder of DetectorSettings messages: GeneratedMessageLite.Builder (TransactionRange) over DetectorSettings's default instance. */
public final class DetectorSettingsBuilder extends TransactionRange {
    DetectorSettingsBuilder(Object unused) {
        super(DetectorSettings.instance);
    }
}
