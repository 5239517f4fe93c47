/*
 * A message class like IdentityInteractor but holding one list field, policy. Its registered
 * default instance answers handleMethod requests, and code 5 yields an IdentityInteractorHolder.
 */
package o;

public final class IdentityInteractorCompanion extends VisaTransactionCallback {

    private com.google.protobuf.Internal.ProtobufList policy;

    static final IdentityInteractorCompanion INSTANCE;

    static {
        VisaTransactionCallback.registerDefaultInstance(IdentityInteractorCompanion.class, INSTANCE = new IdentityInteractorCompanion());
    }

    private IdentityInteractorCompanion() {
        // Starts from emptyProtobufList rather than null, so policy is never null after
        // construction.
        this.policy = emptyProtobufList();
    }

    @Override // domain.VisaTransactionCallback
    protected final Object handleMethod(int method, Object arg0, Object arg1) {
        // Code 6 gives case 5 and returns the shared INSTANCE, while code 4 gives case 3 and
        // builds a new IdentityInteractorCompanion.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {""};
                return newMessageInfo(INSTANCE, "", objects);
            case 3:
                return new IdentityInteractorCompanion();
            case 4:
                return new IdentityInteractorHolder(null);
            case 5:
                return INSTANCE;
        }
    }
}
