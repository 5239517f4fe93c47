/*
 * Wraps a Tink key template built from a type URL, value bytes and an output prefix, and
 * translates the class's own prefix enum into the proto enum. create is the only way to build one.
 * The template is read back through getPrimitiveSet.
 */
package o;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class OutputPrefixMapper {

    private final KeyTemplate primitiveSet;

    static com.google.crypto.tink.proto.OutputPrefixType toSdkPrefix(OutputPrefixType prefix) {
        // A null prefix makes this switch throw NullPointerException before any case is tried.
        switch (prefix) {
            case TINK:
                return com.google.crypto.tink.proto.OutputPrefixType.TINK;
            case LEGACY:
                return com.google.crypto.tink.proto.OutputPrefixType.LEGACY;
            case RAW:
                return com.google.crypto.tink.proto.OutputPrefixType.RAW;
            case CRUNCHY:
                return com.google.crypto.tink.proto.OutputPrefixType.CRUNCHY;
            default:
                throw new IllegalArgumentException("Unknown output prefix type");
        }
    }

    public static OutputPrefixMapper create(String typeUrl, byte[] value, OutputPrefixType prefix) {
        KeyTemplate.Builder primitiveSetBuilderTmp = KeyTemplate.newBuilder()
                .setTypeUrl(typeUrl).setValue(ByteString.copyFrom(value))
                .setOutputPrefixType(toSdkPrefix(prefix));
        return new OutputPrefixMapper((KeyTemplate)
                primitiveSetBuilderTmp.build());
    }

    private OutputPrefixMapper(KeyTemplate primitiveSet) {
        this.primitiveSet = primitiveSet;
    }

    KeyTemplate getPrimitiveSet() {
        return primitiveSet;
    }

    public enum OutputPrefixType {
        TINK, LEGACY, RAW, CRUNCHY
    }
}
