/*
 * A singleton message type: dynamicMethod maps numeric request ids to a marker byte, the read
 * result for the shared instance, a new instance, a builder or the shared instance itself, and
 * unknown ids get null.
 */
package o;

public final class FirebaseAnalytics extends VisaTransactionCallback {
    /**
     * Initialized before the static block that textually follows it, so the registered instance is
     * never null.
     */
    static final FirebaseAnalytics instance = new FirebaseAnalytics();

    private double ratioMax;
    private double ratioMin;
    private int sampleCount;

    @Override
    protected final Object dynamicMethod(int id, Object first, Object second) {
        switch (id) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                Object[] fieldNames = new Object[]{"", "", ""};
                return read(instance, "", fieldNames);
            case 4:
                return new FirebaseAnalytics();
            case 5:
                return new FirebaseAnalyticsBuilder(null);
            case 6:
                return instance;
            default:
                return null;
        }
    }

    private FirebaseAnalytics() {
    }

    static {
        VisaTransactionCallback.registerDefaultInstance(FirebaseAnalytics.class, instance);
    }
}
