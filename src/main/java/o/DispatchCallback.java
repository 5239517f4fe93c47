/*
 * Singleton callback that answers numbered dispatch requests; the static block creates the shared
 * instance and registers it as the default for this class.
 */
package o;

public final class DispatchCallback extends VisaTransactionCallback {
    static final DispatchCallback INSTANCE;

    private int count;

    private float scale;

    static {
        VisaTransactionCallback.registerDefault(DispatchCallback.class, INSTANCE = new DispatchCallback());
    }

    private DispatchCallback() {
    }

    @Override
    protected final Object dispatch(int n, final Object o, final Object o2) {
        // Cases are offset by one: n 1 returns byte 1, 3 builds info on the shared instance, 4 a
        // new instance, 5 an OnfidoCompanion, 6 the shared instance; 2 and others give null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] array;
                array = new Object[]{"", ""};
                final Object info = createInfo(INSTANCE, "", array);
                return info;
            }
            case 3: {
                return new DispatchCallback();
            }
            case 4: {
                return new OnfidoCompanion(null);
            }
            case 5: {
                return DispatchCallback.INSTANCE;
            }
            default:
                break;
        }
        return null;
    }
}
