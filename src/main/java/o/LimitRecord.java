/*
 * A record with a flag, an attempt count, a label, a limit and a state, exposed through the same
 * operation dispatcher as the other records. One shared instance is registered at class load, and
 * the dispatcher returns it, fresh copies, a LimitRange, or a layout read.
 */
package o;

public final class LimitRecord extends VisaTransactionCallback {
    private boolean approved;
    private int attempts;
    private String label;
    private int limit;
    private int state;
    static final LimitRecord instance = new LimitRecord();
    static {
        VisaTransactionCallback.registerInstance(LimitRecord.class, instance);
    }
    private LimitRecord() {
        this.label = "";
        // limit starts at 1 rather than the int default of 0, so a fresh record differs from one
        // whose limit was cleared.
        this.limit = 1;
    }

    @Override // o.VisaTransactionCallback
    protected final Object invokeOperation(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The fourth slot holds CvmFiveModes.instance, tying that layout position to the 0
                // to 4 range check.
                Object[] fieldInfo = {"", "", "", CvmFiveModes.instance, "", ""};
                return read(instance, "", fieldInfo);
            case 3:
                return new LimitRecord();
            case 4:
                return new LimitRange(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
