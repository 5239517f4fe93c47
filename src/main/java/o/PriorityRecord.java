/*
 * A record of five ints (flags, index, priority, retries and state), registered as a shared
 * instance at class load. Its dispatcher hands out the shared instance, new copies, a
 * PriorityRange, or a layout read that includes a two-value range check.
 */
package o;

public final class PriorityRecord extends VisaTransactionCallback {
    private int flags;
    private int index;
    private int priority;
    private int retries;
    private int state;
    static final PriorityRecord instance = new PriorityRecord();
    static {
        VisaTransactionCallback.registerInstance(PriorityRecord.class, instance);
    }
    private PriorityRecord() {
        // retries begins at 2, so every new copy made through code 4 also starts at 2, not 0.
        this.retries = 2;
    }

    @Override // o.VisaTransactionCallback
    protected final Object invokeOperation(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The third slot holds CvmTwoModes.instance, so that position accepts only 0 or 1.
                Object[] fieldInfo = {"", "", CvmTwoModes.instance, "", "", ""};
                return read(instance, "", fieldInfo);
            case 3:
                return new PriorityRecord();
            case 4:
                return new PriorityRange(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
