/*
 * Singleton whose one override dispatches on an integer code, reading or setting a byte state,
 * building fresh instances or a companion object, or returning the shared instance.
 */
package o;

public final class handlePushNotification extends VisaTransactionCallback {
    static final handlePushNotification INSTANCE;

    /**
     * Starts at 2; the dispatch method only ever overwrites it with 1 or 0.
     */
    private byte state = 2;
    private boolean enabled;
    private requestTransactionHistory history;
    private getServerUrl serverUrl;
    private double scale;
    private int count;

    static {
        // Created before the call below, so the class is passed along with a non-null instance.
        INSTANCE = new handlePushNotification();
        ActivityViewModelLazyKt(handlePushNotification.class, INSTANCE);
    }

    private handlePushNotification() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // Codes are one-based, so code 1 reads the state.
        int i2 = i - 1;
        if (i2 == 0) {
            return this.state;
        }
        if (i2 == 2) {
            Object[] objArr = new Object[5];
            objArr[0] = "";
            objArr[1] = "";
            objArr[2] = "";
            objArr[3] = "";
            objArr[4] = "";
            return read(INSTANCE, "", objArr);
        }
        if (i2 == 3) {
            return new handlePushNotification();
        }
        if (i2 == 4) {
            return new isRegistered(null);
        }
        // Code 2, codes below 1 and codes above 6 land here: a non-null obj stores 1, null stores
        // 0 (code 2 with null gives 0).
        if (i2 != 5) {
            this.state = obj != null ? (byte) 1 : (byte) 0;
            return null;
        }
        return INSTANCE;
    }
}
