package o;

/** The builder of validateGenericDocuments messages: GeneratedMessageLite.Builder (TransactionRange) over validateGenericDocuments's default instance. */
public final class startStandaloneNFC extends TransactionRange {
    startStandaloneNFC(Object unused) {
        super(validateGenericDocuments.instance);
    }
}
