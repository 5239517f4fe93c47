/*
 * A record holding a long counter, an int length and a state, with one shared instance registered
 * at class load. invokeOperation is the only entry point, and it returns copies, a LengthRange,
 * the shared instance, or a read built from a field-layout array.
 */
package o;

public final class LengthRecord extends VisaTransactionCallback {
    private long counter;
    private int length;
    private int state;
    static final LengthRecord instance = new LengthRecord();
    static {
        VisaTransactionCallback.registerInstance(LengthRecord.class, instance);
    }
    private LengthRecord() {
    }

    @Override // o.VisaTransactionCallback
    protected final Object invokeOperation(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The third slot of the layout holds LengthKindVerifier.instance, so the read
                // pairs that position with that checker rather than a plain string.
                Object[] fieldInfo = {"", "", LengthKindVerifier.instance, ""};
                return read(instance, "", fieldInfo);
            case 3:
                return new LengthRecord();
            case 4:
                return new LengthRange(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
