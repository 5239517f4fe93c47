/*
 * Message type with a text field, two ints and two floats. Its shared DEFAULT_INSTANCE is
 * registered with VisaTransactionCallback when the class loads.
 */
package o;

public final class supportedDocumentsRepository extends VisaTransactionCallback {

    static final supportedDocumentsRepository DEFAULT_INSTANCE = new supportedDocumentsRepository();
    private String text = "";
    private int firstInt;
    private int secondInt;
    private float firstFloat;
    private float secondFloat;

    static {
        VisaTransactionCallback.registerDefaultInstance(supportedDocumentsRepository.class, DEFAULT_INSTANCE);
    }

    // Answers the message operation selected by i (offset by one).
    @Override
    protected final Object dispatch(int i,
        Object mediumValue, Object largeEvent) {
        // The value i=1 always yields 1, so the message always reports itself initialized. The
        // value i=2 and any value outside 1..6 return null and store nothing.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                // Each i=4 call builds a separate empty message; i=6 returns the shared default
                // instead.
                return new supportedDocumentsRepository();
            case 4:
                return new injectSelfieCaptureFragment(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and from dispatch with i=4.
     */
    private supportedDocumentsRepository() {
        super();
    }
}
