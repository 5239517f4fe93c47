/*
 * Holds a message type with a shared default instance that is registered when the class loads. All
 * generic operations go through dynamicMethod, which selects one by its integer code: reporting or
 * recording the memoized state, building a schema description, creating an instance or a builder,
 * or returning the default instance.
 */
package o;

public final class StateHolder extends MessageBase {
    static final StateHolder INSTANCE;
    private int count;
    private EncoderMessage encoder;
    private InjectorMessage injector;
    private WidthProviderMessage widthProvider;
    private DocPropertyMessage docProperty;
    private int limit;
    private byte state;

    private StateHolder() {
        // A state of 2 means not yet recorded; the default branch of dynamicMethod later stores 0
        // or 1.
        this.state = 2;
    }

    @Override
    public final Object dynamicMethod(final int n, final Object o, final Object o2) {
        Object o3 = null;
        // The code is shifted down by one before dispatch. Example: n=1 returns the state byte (2
        // on a fresh object), n=4 creates a new instance, n=5 creates a builder and n=6 returns
        // INSTANCE. Any other code records 0 if o is null and 1 otherwise, and returns null.
        switch (n - 1) {
            default: {
                if (o == null) {
                    this.state = 0;
                }
                else {
                    this.state = 1;
                }
                break;
            }
            case 4: {
                o3 = new StateHolderBuilder((byte)0);
                break;
            }
            case 3: {
                o3 = new StateHolder();
                break;
            }
            case 2: {
                o3 = newMessageInfo(StateHolder.INSTANCE, "", new Object[] { "", "", "", "", EnumValueVerifier.INSTANCE, "", "" });
                break;
            }
            case 5: {
                o3 = StateHolder.INSTANCE;
                break;
            }
            case 0: {
                o3 = this.state;
                break;
            }
        }
        return o3;
    }
    
    static {
        MessageBase.registerDefaultInstance(StateHolder.class, INSTANCE = new StateHolder());
    }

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
}
