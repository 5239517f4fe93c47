/*
 * Singleton message type whose default instance is created and registered when the class loads.
 * dynamicMethod dispatches numbered operations: reading or setting the initialization state,
 * building message info, creating a new instance or a FragmentScope, and returning the default
 * instance.
 */
package o;

public final class SchedulersProvider extends LiteMessage {
    static final SchedulersProvider INSTANCE;
    private int count;
    private ProcessorHandler handler;
    /**
     * Starts at 2; the default branch of dynamicMethod sets 1 when arg1 is non-null and 0
     * otherwise.
     */
    private byte state = 2;
    private String name = "";
    private String label = "";

    static {
        SchedulersProvider schedulersProvider = new SchedulersProvider();
        INSTANCE = schedulersProvider;
        registerDefaultInstance(SchedulersProvider.class, schedulersProvider);
    }

    private SchedulersProvider() {
    }

    @Override
    protected final Object dynamicMethod(int op, Object arg1, Object arg2) {
        Object disposableObserver;
        // The op is shifted down by one, so op 1 reads state, op 3 builds message info, op 4 and
        // op 5 create new objects, and op 6 returns INSTANCE. Op 2 and any other value fall to the
        // default branch.
        switch (op - 1) {
            case 0:
                disposableObserver = Byte.valueOf(state);
                break;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                disposableObserver = newMessageInfo(INSTANCE, "", objArr);
                break;
            case 3:
                disposableObserver = new SchedulersProvider();
                break;
            case 4:
                disposableObserver = new FragmentScope(null);
                break;
            case 5:
                disposableObserver = INSTANCE;
                break;
            default:
                state = arg1 != null ? (byte) 1 : 0;
                disposableObserver = null;
                break;
        }
        return disposableObserver;
    }
}
