/*
 * Record of five floats and an int whose shared prototype is built once and registered in the
 * static initializer.
 */
package o;

public final class FloatRecord extends VisaTransactionCallback {
    static final FloatRecord prototype;

    private float x;
    private float y;
    private float width;
    private float height;
    private float radius;
    private int index;

    static {
        prototype = new FloatRecord();
        registerPrototype(FloatRecord.class, prototype);
    }

    private FloatRecord() {}

    @Override
    protected final Object dispatch(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return describe(prototype, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new FloatRecord();
            case 4:
                return new ConfigRange(null);
            case 5:
                return prototype;
            default:
                return null;
        }
    }
}
