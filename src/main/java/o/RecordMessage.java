/*
 * Singleton message type with integer, string, format and state fields, all set at construction;
 * the format and state come from superclass helpers. Its dispatch method answers codes with fixed
 * values or new objects.
 */
package o;

public final class RecordMessage extends VisaTransactionCallback {
    static final RecordMessage INSTANCE = new RecordMessage();
    private int hexLength;
    private String hexPrefix = "";
    private VisaTransactionInformation hexFormat = ActivityViewModelLazyKtviewModels1();
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 hexState = VisaTransactionCallback.ActivityViewModelLazyKtviewModels4();
    private String hexSuffix = "";
    private int hexOffset;

    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(RecordMessage.class, INSTANCE);
    }

    private RecordMessage() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // Code 3 passes INSTANCE, a string and a six-entry array to the inherited read.
            return read(INSTANCE, "", new Object[]{"", "", "", "", "", ""});
        }
        if (i2 == 3) {
            return new RecordMessage();
        }
        if (i2 != 4) {
            // Code 6 returns INSTANCE and any code not handled above returns null; code 5 falls
            // through to the next line.
            return i2 != 5 ? null : INSTANCE;
        }
        return new Argon2KtResult(null);
    }
}
