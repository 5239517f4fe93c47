/*
 * A small record with two string fields and an int state, reached only through an operation
 * dispatcher. One shared instance is built and registered with VisaTransactionCallback when the
 * class loads, and the dispatcher hands out that instance, fresh copies, an AidRange, or a
 * field-layout read.
 */
package o;

public final class AidRecord extends VisaTransactionCallback {
    private String aid;
    private String label;
    private int state;
    static final AidRecord instance = new AidRecord();
    static {
        // Static initializers run in textual order, so instance is already built here; moving this
        // block above the field would register null.
        VisaTransactionCallback.registerInstance(AidRecord.class, instance);
    }
    private AidRecord() {
        this.label = "";
        this.aid = "";
    }

    @Override // o.VisaTransactionCallback
    protected final Object invokeOperation(int operation, Object input, Object extra) {
        // Codes are shifted down by one, so code 1 yields the byte 1, code 2 falls to default and
        // returns null, and code 6 returns the shared instance.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", "", ""};
                return read(instance, "", fieldInfo);
            case 3:
                return new AidRecord();
            case 4:
                return new AidRange(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
