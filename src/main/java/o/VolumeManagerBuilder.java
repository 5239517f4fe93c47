package o;

/** The builder of VolumeManager messages: GeneratedMessageLite.Builder (TransactionRange) over VolumeManager's default instance. */
public final class VolumeManagerBuilder extends TransactionRange {
    VolumeManagerBuilder(Object unused) {
        super(VolumeManager.INSTANCE);
    }
}
