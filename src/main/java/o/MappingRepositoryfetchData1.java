/*
 * Encodes ReaderFactoryReaderType values through one shared Firebase ObjectEncoder. Loading the
 * class builds protobuf field descriptors for errorCode, imageInfo, isColdCall and params, with
 * tags 1 to 4 in that order.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MappingRepositoryfetchData1 implements com.google.firebase.encoders.ObjectEncoder
{
    /**
     * Callers share this one instance, and the private constructor allows no others.
     */
    static final MappingRepositoryfetchData1 INSTANCE = new MappingRepositoryfetchData1();
    
    // Field descriptors with their protobuf tags; the built values are not kept.
    static {
        // Each tag is set on its own AtProtobuf before build() turns it into the field's property.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(1);
        errorCodeField.withProperty(errorCodeTag.build()).build();
        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(2);
        imageInfoField.withProperty(imageInfoTag.build()).build();
        FieldDescriptor.Builder isColdCallField = FieldDescriptor.builder("isColdCall");
        AtProtobuf isColdCallTag = new AtProtobuf();
        isColdCallTag.tag(3);
        isColdCallField.withProperty(isColdCallTag.build()).build();
        FieldDescriptor.Builder paramsField = FieldDescriptor.builder("params");
        AtProtobuf paramsTag = new AtProtobuf();
        paramsTag.tag(4);
        paramsField.withProperty(paramsTag.build()).build();
    }
    
    private MappingRepositoryfetchData1() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // A non-null first argument that is not a ReaderFactoryReaderType, or a context that is
        // not an ObjectEncoderContext, fails here with ClassCastException.
        final ReaderFactoryReaderType value = (ReaderFactoryReaderType)o;
        final ObjectEncoderContext context = (ObjectEncoderContext)o2;
        throw null;
    }
}
