/*
 * Singleton whose one shared instance is registered with its class at load time and which answers
 * integer operation codes with constants, nulls, fresh instances or the shared instance.
 */
package o;

public final class trackScreen extends VisaTransactionCallback {
    static final trackScreen INSTANCE = new trackScreen();
    private int mode;
    private int level;

    static {
        // Static initializers run in textual order, so INSTANCE is already assigned when it is
        // registered here.
        ActivityViewModelLazyKt(trackScreen.class, INSTANCE);
    }

    private trackScreen() {
    }

    // Returns the object requested by the given operation code.
    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 yields byte 1, 4 a new instance, 6 the shared instance,
        // and codes outside 1 to 6 yield null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", accessset.IconCompatParcelizer});
            case 3:
                return new trackScreen();
            case 4:
                return new onEnableButtonClicked(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }
}
