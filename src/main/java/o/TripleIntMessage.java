/*
 * A message with three int fields and one shared DEFAULT_INSTANCE that the static block registers
 * with VisaTransactionCallback. The runtime then calls RemoteActionCompatParcelizer with an int
 * code to get each piece it needs.
 */
package o;

public final class TripleIntMessage extends VisaTransactionCallback {

    static final TripleIntMessage DEFAULT_INSTANCE = new TripleIntMessage();
    // Message fields, accessed reflectively by the protobuf runtime.
    private int zzd;
    private int zze;
    private int zzf;

    private TripleIntMessage() {
    }

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(TripleIntMessage.class, DEFAULT_INSTANCE);
    }

    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int i, Object arg0, Object arg1) {
        // Code 4 yields a new empty instance, code 6 the shared default, and 3 the read(...)
        // result; codes 2 and any other unlisted codes yield null.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return read(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new TripleIntMessage();
            case 5:
                return new IntentProvider(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
