package o;

/** The builder of Onfido messages: GeneratedMessageLite.Builder (TransactionRange) over Onfido's default instance. */
public final class OnfidoBuilder extends TransactionRange {
    OnfidoBuilder(Object unused) {
        super(Onfido.zzb);
    }
}
