/*
 * Holds a message with two optional fields, an int frame rate and a long timestamp, and records
 * whether each has been set as a bit in presenceBits_. The static setters write a value and set
 * its bit, and the has-methods test those bits. One default instance is built when the class
 * initializes and is registered with LiteMessage. handleOperation answers the base class's
 * operation codes.
 */
package o;

public final class FrameRateRecord extends LiteMessage {
    static final FrameRateRecord DEFAULT_INSTANCE;
    int frameRate_;
    /**
     * Bit 1 marks the frame rate as set and bit 2 marks the timestamp; the getters return the
     * stored field whether or not its bit is set.
     */
    int presenceBits_;
    long timestamp_;

    private FrameRateRecord() {
    }

    static {
        FrameRateRecord instance = new FrameRateRecord();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(FrameRateRecord.class, instance);
    }

    public static FrameRateRecordBuilder getDefaultInstance() {
        // Returns a new builder created from the shared default instance, not the instance itself.
        return (FrameRateRecordBuilder) DEFAULT_INSTANCE.createBuilderInstance();
    }

    // Dispatches on the requested operation code; unknown codes yield null.
    @Override // o.LiteMessage
    protected final Object handleOperation(int operation, Object argument, Object extra) {
        // Operation codes are shifted down by one, so code 6 reaches case 5 and returns the
        // default instance, while code 2 reaches the missing case 1 and returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new FrameRateRecord();
            case 4:
                return new FrameRateRecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasFrameRate() {
        return (this.presenceBits_ & 1) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.presenceBits_ & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final int getFrameRate() {
        return this.frameRate_;
    }

    // Stores the timestamp and marks it as present.
    static void setTimestamp(FrameRateRecord record, long timestamp) {
        // OR-ing keeps any frame-rate bit, so after both setters presenceBits_ is 3.
        record.presenceBits_ |= 2;
        record.timestamp_ = timestamp;
    }

    // Stores the frame rate and marks it as present.
    static void setFrameRate(FrameRateRecord record, int frameRate) {
        record.presenceBits_ |= 1;
        record.frameRate_ = frameRate;
    }
}
