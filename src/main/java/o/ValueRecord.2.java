package o;

public final class ValueRecord extends VisaTransactionCallback {
    private String label;
    private int state;
    private String value;
    static final ValueRecord instance = new ValueRecord();
    static {
        VisaTransactionCallback.registerInstance(ValueRecord.class, instance);
    }
    private ValueRecord() {
        this.label = "";
        this.value = "";
    }

    @Override // o.VisaTransactionCallback
    protected final Object invokeOperation(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", "", ""};
                return read(instance, "", fieldInfo);
            case 3:
                return new ValueRecord();
            case 4:
                return new ValueRange(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
