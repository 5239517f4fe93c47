package o;

public final class StateHolder extends VisaTransactionCallback {
    static final StateHolder INSTANCE;
    private int bitFlags;
    private AVCConstants firstMessage;
    private PermissionsManagementPresenterView secondMessage;
    private getUNSUPPORTED_TYPE_EXCEPTION thirdMessage;
    private float firstFloat;
    private float secondFloat;
    private int intValue;
    private float thirdFloat;

    static {
        StateHolder stateHolder = new StateHolder();
        INSTANCE = stateHolder;
        VisaTransactionCallback.ActivityViewModelLazyKt(StateHolder.class, stateHolder);
    }

    private StateHolder() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    return i2 != 4 ? i2 != 5 ? null : INSTANCE : new handleHttpException(null);
                }
                return new StateHolder();
            }
            return read(INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
