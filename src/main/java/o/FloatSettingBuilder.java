package o;

/** The builder of FloatSetting messages: GeneratedMessageLite.Builder (TransactionRange) over FloatSetting's default instance. */
public final class FloatSettingBuilder extends TransactionRange {
    FloatSettingBuilder(Object unused) {
        super(FloatSetting.instance);
    }
}
