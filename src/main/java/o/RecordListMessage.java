/*
 * Singleton message type that keeps a state object taken from the superclass at construction. Its
 * dispatch method ties it to RecordMessage.
 */
package o;

public final class RecordListMessage extends VisaTransactionCallback {
    static final RecordListMessage INSTANCE = new RecordListMessage();
    /**
     * Each instance, including every one built by code 4, gets its own state from this inherited
     * factory call.
     */
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 cachedState = ActivityViewModelLazyKtviewModels4();

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(RecordListMessage.class, INSTANCE);
    }

    private RecordListMessage() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        switch (i2) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // Code 3 passes RecordMessage.class in the array, linking this list type to
                // RecordMessage elements.
                return read(INSTANCE, "", new Object[]{"", RecordMessage.class});
            case 3:
                return new RecordListMessage();
            case 4:
                // Code 5 returns a new getRawHash built with null.
                return new getRawHash(null);
            case 5:
                return INSTANCE;
        }
    }
}
