package o;

/**
 * The protocol buffer message that requestCompleteUpdate builds: a lite message over AppUpdateManagerKtxKtrequestUpdateFlow11.DEFAULT_INSTANCE, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class AppUpdateManagerKtxKtrequestUpdateFlow11 extends VisaTransactionCallback {
    static final AppUpdateManagerKtxKtrequestUpdateFlow11 DEFAULT_INSTANCE = new AppUpdateManagerKtxKtrequestUpdateFlow11();

    static {
        register(AppUpdateManagerKtxKtrequestUpdateFlow11.class, DEFAULT_INSTANCE);
    }

    private AppUpdateManagerKtxKtrequestUpdateFlow11() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dispatch(int operation, Object arg0, Object arg1) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return read(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AppUpdateManagerKtxKtrequestUpdateFlow11();
            case 4:
                return new requestCompleteUpdate(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
