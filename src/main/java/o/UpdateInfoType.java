/*
 * Message class with a bit field, a nested UpdateDetailsType field, an int, a float and a boolean.
 * Its default instance is registered with VisaTransactionCallback in the static block. The
 * dispatch method follows the shared numbering, returning a six-entry table for method 3 and an
 * AppUpdateInfoMessage builder for method 5.
 */
package o;

public final class UpdateInfoType extends VisaTransactionCallback {
    private int bitField0_;
    static final UpdateInfoType defaultInstance;
    private UpdateDetailsType details_;
    private int priority_;
    private float progress_;
    private boolean hasProgress_;

    static {
        defaultInstance = new UpdateInfoType();
        VisaTransactionCallback.ActivityViewModelLazyKt(UpdateInfoType.class, UpdateInfoType.defaultInstance);
    }

    private UpdateInfoType() {
        super();
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[6];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                // ZeroStateVerifier accepts only 0, so this entry rejects every non-zero value.
                objects[4] = ZeroStateVerifier.instance;
                objects[5] = "";
                return read(UpdateInfoType.defaultInstance, "", objects);
            }
            case 3: {
                return new UpdateInfoType();
            }
            case 4: {
                return new AppUpdateInfoMessage(null);
            }
            case 5: {
                return UpdateInfoType.defaultInstance;
            }
            default: {
                return null;
            }
        }
    }
}
