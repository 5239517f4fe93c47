package o;

public final class OutputPrefixMapper {

    private final TemplateProto primitiveSet;

    /**
     * Maps one to one onto the proto enum. A null prefix throws NullPointerException at the
     * switch.
     */
    static ProtoOutputPrefixType toSdkPrefix(OutputPrefixType prefix) {
        switch (prefix) {
            case TINK:
                return ProtoOutputPrefixType.TINK;
            case LEGACY:
                return ProtoOutputPrefixType.LEGACY;
            case RAW:
                return ProtoOutputPrefixType.RAW;
            case CRUNCHY:
                return ProtoOutputPrefixType.CRUNCHY;
            // Only reached if OutputPrefixType gains a constant without a case here. create then
            // throws.
            default:
                throw new IllegalArgumentException("Unknown output prefix type");
        }
    }

    public static OutputPrefixMapper create(String typeUrl, byte[] value, OutputPrefixType prefix) {
        ProtoMessage.Builder primitiveSetBuilderTmp = TemplateProto.newBuilder()
                .setTypeUrl(typeUrl).setValue(ByteSequence.copyFrom(value))
                .setOutputPrefixType(toSdkPrefix(prefix));
        return new OutputPrefixMapper((TemplateProto)
                primitiveSetBuilderTmp.build());
    }

    private OutputPrefixMapper(TemplateProto primitiveSet) {
        this.primitiveSet = primitiveSet;
    }

    TemplateProto getPrimitiveSet() {
        return primitiveSet;
    }

    public enum OutputPrefixType {
        TINK, LEGACY, RAW, CRUNCHY
    }
}
