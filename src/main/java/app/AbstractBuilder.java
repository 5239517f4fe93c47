/*
 * Base for generated message builders, tied to its message type through the self-bounded type
 * parameters. The byte-array merge methods forward the whole array, from offset 0 with length
 * bArr.length, to the range-based parse methods. clone returns copyBuilder. mergeFrom checks the
 * argument's class before passing it to internalMergeFrom.
 */
package app;

public abstract class AbstractBuilder<MessageType extends GeneratedProtoMessage<MessageType, BuilderType>, BuilderType extends AbstractBuilder<MessageType, BuilderType>> implements ProtoBuilder {
    @Override
    public final ProtoBuilder mergeWithRegistry(byte[] bArr, ParseRegistry parseRegistry) throws com.google.android.gms.internal.measurement.zzko {
        return parseFromWithRegistry(bArr, 0, bArr.length, parseRegistry);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyBuilder();
    }

    @Override
    public final ProtoBuilder mergeFrom(ProtoMessage protoMessage) {
        // The runtime class of getInitializer() is the type test, so a message of any other class
        // is rejected before the unchecked cast below.
        if (!getInitializer().getClass().isInstance(protoMessage)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        return internalMergeFrom((GeneratedProtoMessage) protoMessage);
    }

    @Override
    public final ProtoBuilder mergeBytes(byte[] bArr) throws com.google.android.gms.internal.measurement.zzko {
        return parseFrom(bArr, 0, bArr.length);
    }

    public AbstractBuilder parseFromWithRegistry(byte[] bArr, int i, int i2, ParseRegistry parseRegistry) throws com.google.android.gms.internal.measurement.zzko {
        throw null;
    }

    public AbstractBuilder parseFrom(byte[] bArr, int i, int i2) throws com.google.android.gms.internal.measurement.zzko {
        throw null;
    }

    public abstract AbstractBuilder copyBuilder();

    protected abstract AbstractBuilder internalMergeFrom(GeneratedProtoMessage message);
}
