/*
 * Builder for StatusMessage. Each setter calls copyOnWrite before changing the held instance
 * through StatusMessage's accessor methods, then returns this builder so calls can be chained.
 */
package o;

public final class StatusMessageBuilder extends TransactionRange {
    StatusMessageBuilder(byte b) {
        super(StatusMessage.DEFAULT_INSTANCE);
    }

    private StatusMessageBuilder() {
        super(null);
        throw null;
    }

    public final StatusMessageBuilder clearValue() {
        copyOnWrite();
        StatusMessage.access$3800((StatusMessage) this.instance);
        return this;
    }

    public final StatusMessageBuilder setValue(int i) {
        copyOnWrite();
        StatusMessage.access$3700((StatusMessage) this.instance, i);
        return this;
    }
}
