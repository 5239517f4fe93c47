package o;

public final class ProtoMessageBuilder extends TransactionRange {
    ProtoMessageBuilder(byte b) {
        super(ProtoMessage.INSTANCE);
    }

    private ProtoMessageBuilder() {
        super(null);
        throw null;
    }
}
