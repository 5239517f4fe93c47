package o;

/** The builder of Bootloader messages: GeneratedMessageLite.Builder (TransactionRange) over Bootloader's default instance. */
public final class AndroidVersion extends TransactionRange {
    AndroidVersion(Object unused) {
        super(Bootloader.INSTANCE);
    }
}
