package o;

public final class IxsafenImpl extends VisaTransactionCallback {
    static final IxsafenImpl INSTANCE = new IxsafenImpl();

    private double amount;
    private String currency = "";
    private String reference = "";

    static {
        VisaTransactionCallback.registerDefaultInstance(IxsafenImpl.class, INSTANCE);
    }

    private IxsafenImpl() {
    }

    // Dispatches the message operations by their index.
    @Override
    protected final Object dynamicMethod(int n, Object obj, Object obj2) {
        switch (n - 1) {
            case 5:
                return INSTANCE;
            case 4:
                return new IxsafenImplBuilder(null);
            case 3:
                return new IxsafenImpl();
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }
}
