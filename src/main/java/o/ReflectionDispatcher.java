/*
 * Provides a singleton dispatcher that registers itself with DispatchBase when the class loads.
 * dispatch maps an integer id to a fixed result.
 */
package o;

public final class ReflectionDispatcher extends DispatchBase {

    /**
     * This field initializer runs before the static block below, so register always receives a
     * non-null instance.
     */
    static final ReflectionDispatcher INSTANCE = new ReflectionDispatcher();
    private ProtoMessage callback;
    private AVCConstants settings;
    private int flags;
    private int state;
    private Handler2 delegate;

    static {
        register(ReflectionDispatcher.class, INSTANCE);
    }

    private ReflectionDispatcher() {
    }

    @Override
    protected final Object dispatch(int id, Object p1, Object p2) {
        Object result = null;

        // The id is shifted by one before matching. Id 1 yields the byte 1, id 4 a fresh
        // dispatcher, id 5 a ParamHolder and id 6 the shared INSTANCE. Id 2, and any id outside 1
        // to 6, returns null.
        switch (id - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] objArr = {"", "", "", "", AccessSet.KEY, ""};
                result = decode(INSTANCE, "", objArr);
                break;
            }
            case 3:
                result = new ReflectionDispatcher();
                break;
            case 4:
                result = new ParamHolder(null);
                break;
            case 5:
                result = INSTANCE;
                break;
        }
        return result;
    }
}
