/*
 * Record of two strings, two floats, a nested FloatRecord, a timestamp and an int, with a single
 * prototype that is created and registered when the class loads.
 */
package o;

public final class StringRecord extends VisaTransactionCallback {
    static final StringRecord prototype;
    private String text;
    private String label;
    private float offsetX;
    private float offsetY;
    private FloatRecord style;
    private long timestamp;
    private int index;

    static {
        prototype = new StringRecord();
        registerPrototype(StringRecord.class, prototype);
    }

    private StringRecord() {
        // Both strings start empty rather than null.
        text = "";
        label = "";
    }

    @Override
    protected final Object dispatch(int i, Object arg, Object extra) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return describe(prototype, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new StringRecord();
            case 4:
                return new ScannerRange(null);
            case 5:
                return prototype;
            default:
                return null;
        }
    }
}
