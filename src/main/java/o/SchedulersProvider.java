package o;

public final class SchedulersProvider extends ProviderBase {
    static final SchedulersProvider INSTANCE;
    private int count;
    private ProcessorHandler handler;
    private byte state = 2;
    private String name = "";
    private String label = "";

    static {
        SchedulersProvider schedulersProvider = new SchedulersProvider();
        INSTANCE = schedulersProvider;
        register(SchedulersProvider.class, schedulersProvider);
    }

    private SchedulersProvider() {
    }

    @Override
    protected final Object dispatch(int op, Object arg1, Object arg2) {
        Object disposableObserver;
        switch (op - 1) {
            case 0:
                disposableObserver = Byte.valueOf(state);
                break;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                disposableObserver = messageInfo(INSTANCE, "", objArr);
                break;
            case 3:
                disposableObserver = new SchedulersProvider();
                break;
            case 4:
                disposableObserver = new SchedulersProviderBuilder(null);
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
