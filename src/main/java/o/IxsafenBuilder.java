package o;

/** The builder of Ixsafen messages: GeneratedMessageLite.Builder (TransactionRange) over Ixsafen's default instance. */
public final class IxsafenBuilder extends TransactionRange {
    IxsafenBuilder(Object unused) {
        super(Ixsafen.zzb);
    }
}
