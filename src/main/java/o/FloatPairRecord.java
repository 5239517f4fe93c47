/*
 * Record of two floats and an int whose shared prototype is built and registered once in the
 * static initializer.
 */
package o;

public final class FloatPairRecord extends VisaTransactionCallback {
    static final FloatPairRecord prototype;
    private float scaleX;
    private float scaleY;
    private int index;

    static {
        prototype = new FloatPairRecord();
        registerPrototype(FloatPairRecord.class, prototype);
    }

    private FloatPairRecord() {
    }

    @Override
    protected final Object dispatch(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return describe(prototype, "", new Object[]{"", "", ""});
            case 3:
                return new FloatPairRecord();
            case 4:
                return new OnfidoDetectorHolder(null);
            case 5:
                return prototype;
            default:
                return null;
        }
    }
}
