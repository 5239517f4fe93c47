/*
 * Message with a string label and a long duration, each with its own presence bit in bitField0_.
 * One default instance is registered when the class loads, and newBuilder makes builders from it.
 * The base class calls dispatch with a numeric code to get metadata, new instances, builders or
 * the default.
 */
package o;

public final class HeaderIndicatorId extends VisaTransactionCallback {
    static final HeaderIndicatorId DEFAULT_INSTANCE = new HeaderIndicatorId();
    int bitField0_;
    long durationMillis_;
    String label_ = "";

    static {
        VisaTransactionCallback.registerDefaultInstance(HeaderIndicatorId.class, DEFAULT_INSTANCE);
    }

    private HeaderIndicatorId() {
    }

    public static HeaderIndicatorIdBuilder newBuilder() {
        return (HeaderIndicatorIdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void setLabel(HeaderIndicatorId message, String label) {
        // A null label throws here, before any field changes, so the message stays as it was.
        label.getClass();
        // Bit 1 marks the label as set.
        message.bitField0_ |= 1;
        message.label_ = label;
    }

    @Override
    protected final Object dispatch(int i, Object input, Object extra) {
        // The code is shifted down by one. An i of 1 gives code 0 and returns byte 1. An i of 4
        // gives a new empty message, 5 gives a builder and 6 gives the default instance. Any other
        // value, code 1 included, returns null.
        int code = i - 1;
        if (code == 0) {
            return (byte) 1;
        }
        if (code == 2) {
            Object[] objects = {"", "", ""};
            return buildMessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (code == 3) {
            return new HeaderIndicatorId();
        } else {
            if (code == 4) {
                return new HeaderIndicatorIdBuilder(null);
            }
            if (code != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    static void setDurationMillis(HeaderIndicatorId message, long durationMillis) {
        // Bit 2 marks the duration as set. If the label is set as well, bitField0_ becomes 3.
        message.bitField0_ |= 2;
        message.durationMillis_ = durationMillis;
    }
}
