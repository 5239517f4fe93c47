/*
 * Holds one shared default instance, registered with VisaTransactionCallback at class load, and
 * answers the base class's numbered requests in dispatch.
 */
package o;

/**
 * A tap, the first and last of which RageTap holds; its builder is TapRange.
 */
public final class TapEvent extends VisaTransactionCallback {
    static final TapEvent INSTANCE = new TapEvent();

    static {
        VisaTransactionCallback.registerDefault(TapEvent.class, INSTANCE);
    }

    private TapEvent() {
    }

    @Override
    protected final Object dispatch(int operation, Object first, Object second) {
        // The operation is shifted down by one: 1 gives byte 1, 3 build info, 4 a new instance, 5
        // a TapRange builder and 6 the shared instance; 2 and unlisted values give null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new TapEvent();
            case 4:
                return new TapRange(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
