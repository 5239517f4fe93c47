/*
 * Span message that records which fields are set in the bits mask: 1 is startTime, 2 is category,
 * 4 is label, 8 is endTime and 0x20 is ratio. Each static setter ORs in the field's bit and stores
 * the value. Each clear method masks the bit off and resets the field, so the has methods report
 * presence from the mask alone. dispatch answers the framework's numbered operations, and the
 * static block registers DEFAULT_INSTANCE for the class.
 */
package core;

public final class SpanRecord
extends o.VisaTransactionCallback {
    static final SpanRecord DEFAULT_INSTANCE = new SpanRecord();
    int bits;
    long startTime;
    long endTime;
    private float scale;
    double ratio;
    String category = "";
    String label = "";

    private SpanRecord() {
    }

    static void setLabel(SpanRecord record, String value) {
        // Calling getClass throws NullPointerException for a null value, so the bit is never set
        // without a stored string.
        value.getClass();
        record.bits |= 4;
        record.label = value;
    }

    static void setCategory(SpanRecord record, String value) {
        value.getClass();
        record.bits |= 2;
        record.category = value;
    }

    // Answers the operation selected by i; unknown operations give null.
    @Override
    protected final Object dispatch(int i, Object object, Object object2) {
        // Operations are numbered from 1, so i=4 lands in case 3 and returns a new SpanRecord, and
        // i=2 falls through to null.
        switch (i - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] fields = new Object[]{"", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new SpanRecord();
            }
            case 4: {
                // Operation 5 returns a fresh builder.
                return new SpanRecordBuilder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public final boolean hasLabel() {
        return (0x4 & this.bits) != 0;
    }

    public final boolean hasStartTime() {
        return (0x1 & this.bits) != 0;
    }

    public final boolean hasEndTime() {
        return (0x8 & this.bits) != 0;
    }

    public final boolean hasRatio() {
        return (0x20 & this.bits) != 0;
    }

    public final String getLabel() {
        String string = this.label;
        return string;
    }

    public final String getCategory() {
        String string = this.category;
        return string;
    }

    public final long getStartTime() {
        long l = this.startTime;
        return l;
    }

    public final long getEndTime() {
        long l = this.endTime;
        return l;
    }

    public final double getRatio() {
        double d = this.ratio;
        return d;
    }

    static void clearRatio(SpanRecord record) {
        // Only the ratio bit is removed; for example, bits 0x25 become 0x05, and label and
        // startTime stay marked.
        record.bits &= ~0x20;
        record.ratio = 0.0;
    }

    static void setRatio(SpanRecord record, double value) {
        record.bits |= 0x20;
        record.ratio = value;
    }

    static void clearEndTime(SpanRecord record) {
        record.bits &= ~8;
        record.endTime = 0L;
    }

    static void setEndTime(SpanRecord record, long value) {
        record.bits |= 8;
        record.endTime = value;
    }

    static void clearLabel(SpanRecord record) {
        record.bits &= ~4;
        // The label goes back to the default instance's label rather than becoming null.
        record.label = DEFAULT_INSTANCE.label;
    }

    static void setStartTime(SpanRecord record, long value) {
        record.bits |= 1;
        record.startTime = value;
    }

    /**
     * Despite the name, this returns a builder made from DEFAULT_INSTANCE, not the instance
     * itself.
     */
    public static SpanRecordBuilder getDefaultInstance() {
        return (SpanRecordBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    static {
        registerDefaultInstance(SpanRecord.class, DEFAULT_INSTANCE);
    }
}
