/*
 * A message type with one shared default instance that is registered when the class loads.
 * dynamicMethod returns the object for the index it is given.
 */
package app;

public final class TransactionCategory extends VisaTransactionCallback {
    private int bitField;
    private int sizeCache;
    static final TransactionCategory INSTANCE = new TransactionCategory();
    private String category_ = "";
    /**
     * Starts from emptyList() rather than null.
     */
    private MatrixHCEBiometricsChallengeImpl transactionMetadata_ = emptyList();

    static {
        // Runs after INSTANCE is created, because static initializers run in textual order.
        VisaTransactionCallback.registerDefaultInstance(TransactionCategory.class, INSTANCE);
    }

    // Message operations selected by index.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The shift by one maps i=1 to byte 1, i=3 to message info, i=4 to a new instance, i=5 to
        // a builder and i=6 to INSTANCE. Index 2 and every other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", TransactionMetadataSchema.ELEMENT_TYPE};
                return newMessageInfo(INSTANCE, "", objArr);
            case 3:
                return new TransactionCategory();
            case 4:
                return new TransactionCategoryBuilder(null);
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Private, so instances come only from INSTANCE and dynamicMethod.
     */
    private TransactionCategory() {
    }
}
