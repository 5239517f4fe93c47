/*
 * A builder that seeds ProtoBuilderBase with ProtoMessage.DEFAULT or ProtoMessage.INSTANCE,
 * depending on which constructor is called.
 */
package o;

public final class ProtoMessageBuilder extends ProtoBuilderBase {
    private ProtoMessageBuilder() {
        super(null);
        throw null;
    }

    ProtoMessageBuilder(ProtoMessageAccessor companion) {
        super(ProtoMessage.DEFAULT);
    }

    ProtoMessageBuilder(byte b) {
        super(ProtoMessage.INSTANCE);
    }
}
