/*
 * Singleton subclass of VisaTransactionCallback that answers operation codes with shared or newly
 * built objects. The static block creates the instance first and then passes the class and that
 * instance to the base class's ActivityViewModelLazyKt, so the instance already exists when it is
 * handed over.
 */
package o;

public final class setLaserVisibility extends VisaTransactionCallback {
    static final setLaserVisibility INSTANCE;
    private int pendingCount;
    private int retryCount;
    private int lastIndex;

    static {
        INSTANCE = new setLaserVisibility();
        VisaTransactionCallback.ActivityViewModelLazyKt(setLaserVisibility.class, setLaserVisibility.INSTANCE);
    }

    private setLaserVisibility() {
    }

    // Dispatches on the requested operation code, offset by one.
    @Override
    protected final Object RemoteActionCompatParcelizer(final int n, final Object o, final Object o2) {
        Object o3 = null;
        final int n3 = 1;
        // Subtracting one means n = 6 selects case 5 and returns INSTANCE, and n = 1 selects case
        // 0 and returns the boxed byte 1. Codes with no case, such as n = 2, leave o3 as null.
        switch (n - n3) {
            case 5: {
                o3 = setLaserVisibility.INSTANCE;
                break;
            }
            case 4: {
                o3 = new setStatusText(null);
                break;
            }
            case 3: {
                o3 = new setLaserVisibility();
                break;
            }
            case 2: {
                final String s = "";
                final Object[] array = { s, s, setMaskColor.ActivityViewModelLazyKt, s };
                o3 = read(setLaserVisibility.INSTANCE, s, array);
                break;
            }
            case 0: {
                o3 = (byte)n3;
                break;
            }
        }
        return o3;
    }
}
