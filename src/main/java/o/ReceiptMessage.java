/*
 * A message that holds two record lists, a header and a state, and is dispatched the same way as
 * the simpler records. Each construction, including copies made by code 4, gets its own pair of
 * lists from newFuture, so no lists are shared between the registered instance and its copies.
 */
package o;

public final class ReceiptMessage extends VisaTransactionCallback {
    private RecordList pendingReader;
    private RecordList pendingWriter;
    private int state;
    private ReceiptHeader header;
    static final ReceiptMessage instance = new ReceiptMessage();
    static {
        VisaTransactionCallback.registerInstance(ReceiptMessage.class, instance);
    }
    private ReceiptMessage() {
        // The lists are set in the constructor, so they exist before the static block registers
        // the instance.
        this.pendingReader = newFuture();
        this.pendingWriter = newFuture();
    }

    @Override // o.VisaTransactionCallback
    protected final Object invokeOperation(int operation, Object input, Object extra) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The layout mixes strings with the ReceiptEntry and ReceiptDetail class objects
                // in the fourth and sixth slots, the only class references among these records.
                Object[] fieldInfo = {"", "", "", ReceiptEntry.class, "", ReceiptDetail.class};
                return read(instance, "", fieldInfo);
            case 3:
                return new ReceiptMessage();
            case 4:
                // Code 5 returns a ReceiptMessageRange, not a ReceiptRange.
                return new ReceiptMessageRange(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
