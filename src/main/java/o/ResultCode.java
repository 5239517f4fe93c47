/*
 * Holds a single result code plus a state, with one shared instance registered at class load. The
 * dispatcher returns that instance, new copies, a ResultCodeRange, or a two-entry layout read.
 */
package o;

public final class ResultCode extends VisaTransactionCallback {
    private int resultCode;
    private int state;
    static final ResultCode instance = new ResultCode();
    static {
        VisaTransactionCallback.registerInstance(ResultCode.class, instance);
    }
    private ResultCode() {
        // The code starts at -1, so an untouched record cannot be mistaken for one holding 0.
        this.resultCode = -1;
    }

    @Override // o.VisaTransactionCallback
    protected final Object invokeOperation(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", ""};
                return read(instance, "", fieldInfo);
            case 3:
                return new ResultCode();
            case 4:
                return new ResultCodeRange(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
