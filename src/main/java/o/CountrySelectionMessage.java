/*
 * Message type built around one shared default instance, which the static block registers as the
 * class default when the class loads. dynamicMethod hands out builders, fresh instances, message
 * info or that default on request. CountrySelectionFragmentBuilder wraps the same instance.
 */
package o;

public final class CountrySelectionMessage extends VisaTransactionCallback {
    static final CountrySelectionMessage instance = new CountrySelectionMessage();
    private int state;
    private DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA hostComponent;
    private DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA hostComponentFallback;
    private boolean restricted;
    private boolean enabled;
    private boolean visible;
    private SelectionCallback callback;
    private String title = "";
    private String subtitle = "";
    private int mode = 1;

    static {
        VisaTransactionCallback.registerDefaultInstance(CountrySelectionMessage.class, CountrySelectionMessage.instance);
    }
    
    private CountrySelectionMessage() {
    }

    // Dispatches on (method - 1); values without a case yield null.
    @Override
    protected final Object dynamicMethod(final int method, final Object argument, final Object extra) {
        // Example: method 5 reaches case 4 and returns a new builder, method 6 the shared default,
        // method 4 a fresh empty message, method 1 the byte 1 and method 3 the message info.
        switch (method - 1) {
            default: {
                return null;
            }

            case 4: {
                return new CountrySelectionFragmentBuilder(null);
            }
            case 2: {
                // A ten-entry field table is passed with the default instance to build the message
                // info.
                final Object[] objectInfoFields = { "", "", "", "", "", "", "", "", "", "" };
                return newMessageInfo(CountrySelectionMessage.instance, "", objectInfoFields);
            }
            case 5: {
                return CountrySelectionMessage.instance;
            }
            case 3: {
                return new CountrySelectionMessage();
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
