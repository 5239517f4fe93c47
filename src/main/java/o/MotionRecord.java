/*
 * Message type holding a schema reference, a source id, a timestamp and a weight. A single default
 * instance is created and registered with VisaTransactionCallback when the class loads, and
 * dispatch answers the runtime's requests.
 */
package o;

public final class MotionRecord extends VisaTransactionCallback {
    static final MotionRecord DEFAULT_INSTANCE;
    private MotionMetaDataHelper schema_;
    private int sourceId_;
    private float timestamp_;
    private int weight_;

    private MotionRecord() {
    }

    static {
        MotionRecord motionRecord = new MotionRecord();
        DEFAULT_INSTANCE = motionRecord;
        VisaTransactionCallback.registerDefault(MotionRecord.class, motionRecord);
    }

    // Answers the message runtime's requests, selected by the operation code.
    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // Codes are shifted by one: code 1 yields byte 1, 3 the message info built from four
        // entries, 4 a new instance, 5 a builder, 6 the shared default; 2 and others yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return createInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MotionRecord();
            case 4:
                return new MotionFrameSamplerModule_ProvidesMotionImageAnalyzerFactory(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
