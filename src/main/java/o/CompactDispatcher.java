/*
 * Keeps one shared instance, created and handed to a static registration method of the base class
 * when the class loads, and answers numbered requests through a single dispatch method that
 * returns a value, a new instance or the shared one.
 */
package o;

public final class CompactDispatcher extends VisaTransactionCallback {
    static final CompactDispatcher INSTANCE;
    private int flagsB;
    private int flagsA;

    private boolean boolA;
    private boolean boolB;

    private int intA;

    private float floatA;
    private MotionMetaDataHelper metaData;

    private CompactDispatcher() {
    }

    static {
        // INSTANCE is assigned inside the call's argument, so the registration receives the same
        // object that request 6 later returns.
        VisaTransactionCallback.ActivityViewModelLazyKt(CompactDispatcher.class, INSTANCE = new CompactDispatcher());
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int fn, Object arg1, Object arg2) {
        Object result;
        // fn is shifted down by one, so requests 1 to 6 map to cases 0 to 5; for example fn = 4
        // builds a fresh instance, fn = 6 returns INSTANCE, and 0, 7 or any other value yields
        // null.
        switch (fn - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2: {
                Object[] args = new Object[]{"", "", an.RemoteActionCompatParcelizer, "", "", "", "", ""};
                result = read(INSTANCE, "", args);
                break;
            }
            case 3:
                result = new CompactDispatcher();
                break;
            case 4:
                result = new al(null);
                break;
            case 5:
                result = INSTANCE;
                break;
            default:
                result = null;
        }

        return result;
    }
}
