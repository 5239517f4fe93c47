/*
 * Holds one shared instance, registered against its class when the class loads, and answers
 * numbered requests through dispatch.
 */
package o;

public final class SharedInstance extends VisaTransactionCallback {
    private int flags;
    private int typeId;
    private MotionMetaDataHelper helper;
    static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }

    @Override
    protected final Object dispatch(int methodId, Object first, Object second) {
        // Id 1 gives the byte 1, 4 a fresh instance, 5 a new lambda object, 6 the shared instance
        // and 3 an info object; every other id gives null.
        switch (methodId) {
            case 1:
                return (byte) 1;
            case 4:
                return new SharedInstance();
            case 5:
                return new PermissionsManagementFragmentExternalSyntheticLambda1(null);
            case 6:
                return INSTANCE;
            case 3:
                Object[] infoObjects = new Object[4];
                infoObjects[3] = FieldVerifier.DEFAULT;
                infoObjects[0] = "";
                infoObjects[1] = "";
                infoObjects[2] = "";
                return createInfo(INSTANCE, "", infoObjects);
            default:
                return null;
        }
    }

    static {
        // Static initializers run in source order, so INSTANCE is already assigned when it is
        // registered here.
        registerInstance(SharedInstance.class, INSTANCE);
    }
}
