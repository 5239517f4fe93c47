/*
 * Defines a message type with two nested messages and two int fields, plus one shared default
 * instance that the static initialiser registers through registerDefault. handleMethod answers
 * framework requests by index: it builds field info, makes new instances and builders, and returns
 * the shared instance. The field-info array includes CompanionTypeVerifier.INSTANCE, which checks
 * one of the fields.
 */
package o;

public final class AnalyticsEventNetworkModelCompanion extends VisaTransactionCallback {
    private CompanionPayload listener;
    static final AnalyticsEventNetworkModelCompanion INSTANCE;
    private int offset;
    private CompanionDetails provider;
    private int count;

    private AnalyticsEventNetworkModelCompanion() {
    }

    static {
        AnalyticsEventNetworkModelCompanion analyticsEventNetworkModelCompanion = new AnalyticsEventNetworkModelCompanion();
        INSTANCE = analyticsEventNetworkModelCompanion;
        registerDefault(AnalyticsEventNetworkModelCompanion.class, analyticsEventNetworkModelCompanion);
    }

    // Dispatches the message operations by their index.
    @Override
    public final Object handleMethod(int i, Object obj, Object obj2) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                // The array holds five entries, with CompanionTypeVerifier.INSTANCE in the third
                // slot next to the field it checks.
                return buildMessageInfo(INSTANCE, "", new Object[]{"", "", CompanionTypeVerifier.INSTANCE, "", ""});
            case 4:
                return new AnalyticsEventNetworkModelCompanion();
            case 5:
                // Each call returns a new CompanionBuilder, so builders never share state with
                // each other.
                return new CompanionBuilder((byte) 0);
            case 6:
                return INSTANCE;
            // Index 0, index 2 and any index above 6 get null.
            default:
                return null;
        }
    }
}
