/*
 * Message type whose single default instance registers itself with VisaTransactionCallback when
 * the class loads. dispatch answers framework operations by code.
 */
package o;

public final class getServerPublicKey extends VisaTransactionCallback {
    static final getServerPublicKey INSTANCE;

    private String label = "";

    private float weight;

    private int tag;

    /**
     * Starts at 1; label starts empty, and weight and tag start at 0.
     */
    private int cardinality = 1;

    private getServerPublicKey() {
    }

    static {
        getServerPublicKey instance = new getServerPublicKey();
        INSTANCE = instance;
        // Registering during static initialization makes the default instance available as soon as
        // the class is loaded.
        VisaTransactionCallback.registerDefault(getServerPublicKey.class, instance);
    }

    @Override // o.VisaTransactionCallback
    protected final Object dispatch(int operation, Object argument, Object extra) {
        // Codes are shifted down by one. Code 1 gives byte 1, codes 2 and unknown codes give null,
        // 3 gives message info, 4 gives a new instance, 5 gives a new
        // getRemoteNotificationServerId, and 6 gives INSTANCE.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return messageInfo(INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new getServerPublicKey();
            case 4:
                return new getRemoteNotificationServerId(null);
            case 5:
                return INSTANCE;
        }
    }
}
