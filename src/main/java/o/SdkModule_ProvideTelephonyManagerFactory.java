/*
 * Holds one registered instance and answers integer request codes in RemoteActionCompatParcelizer
 * without using its Object arguments. By code, it returns the byte 1, the result of read with a
 * six-entry array, a new instance, a new provideAllDocumentDataSource, or the shared instance.
 * Unmatched codes yield null. The private fields stay at their defaults in the shown code.
 */
package o;

public final class SdkModule_ProvideTelephonyManagerFactory extends VisaTransactionCallback {
    static final SdkModule_ProvideTelephonyManagerFactory INSTANCE = new SdkModule_ProvideTelephonyManagerFactory();
    private int state;
    private int size;
    private boolean enabled;
    private getUNSUPPORTED_TYPE_EXCEPTION provider;
    private name label;

    private SdkModule_ProvideTelephonyManagerFactory() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int code, Object first, Object second) {
        Object result = null;
        // Example: code 5 gives index 4 and builds provideAllDocumentDataSource; code 0 gives
        // index -1 and returns null.
        int index = code - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            result = INSTANCE;
                        }
                    } else {
                        result = new provideAllDocumentDataSource(null);
                    }
                } else {
                    result = new SdkModule_ProvideTelephonyManagerFactory();
                }
            } else {
                // The third element comes from accessset.IconCompatParcelizer and the others are
                // fixed strings.
                Object[] args = {"", "", accessset.IconCompatParcelizer, "", "", ""};
                result = read(INSTANCE, "", args);
            }
        } else {
            result = (byte) 1;
        }
        return result;
    }

    static {
        // Runs after INSTANCE is set, since static initializers follow textual order.
        VisaTransactionCallback.ActivityViewModelLazyKt(SdkModule_ProvideTelephonyManagerFactory.class, INSTANCE);
    }
}
