/*
 * Defines a message type with one shared default instance, which the static initialiser registers
 * with registerDefault for this class. Its only state is a list that starts empty. handleMethod
 * answers framework requests by index, and its field info names AnalyticsEventEntry as the element
 * type of that list.
 */
package o;

public final class AnalyticsEventNetworkModel extends VisaTransactionCallback {
    static final AnalyticsEventNetworkModel INSTANCE;
    /**
     * Starts as emptyList(), so a new instance never holds a null list.
     */
    private ProtoList delegate = emptyList();

    private AnalyticsEventNetworkModel() {
    }

    static {
        AnalyticsEventNetworkModel analyticsEventNetworkModel = new AnalyticsEventNetworkModel();
        INSTANCE = analyticsEventNetworkModel;
        registerDefault(AnalyticsEventNetworkModel.class, analyticsEventNetworkModel);
    }

    // Dispatches the message operations by their index.
    @Override
    public final Object handleMethod(int i, Object obj, Object obj2) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                // Pairs the shared instance with a field-info array whose entry class tells the
                // framework that list elements are AnalyticsEventEntry.
                return buildMessageInfo(INSTANCE, "", new Object[]{"", AnalyticsEventEntry.class});
            case 4:
                return new AnalyticsEventNetworkModel();
            case 5:
                return new PublicEventMapper((byte) 0);
            case 6:
                return INSTANCE;
            // Index 0, index 2 and any index above 6 get null.
            default:
                return null;
        }
    }
}
