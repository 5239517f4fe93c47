package o;

/** The builder of DefaultSettings messages: GeneratedMessageLite.Builder (TransactionRange) over DefaultSettings's default instance. */
public final class AssetPackStateUpdateListener extends TransactionRange {
    AssetPackStateUpdateListener(Object unused) {
        super(DefaultSettings.instance);
    }
}
