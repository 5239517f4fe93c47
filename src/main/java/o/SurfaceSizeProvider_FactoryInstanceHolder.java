/*
 * Implements a Firebase ObjectEncoder for RecognitionSettings values, with one protobuf field
 * descriptor, useRecognition at tag 1, built while the class loads; write holds the only instance.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SurfaceSizeProvider_FactoryInstanceHolder implements com.google.firebase.encoders.ObjectEncoder {
    static final SurfaceSizeProvider_FactoryInstanceHolder write = new SurfaceSizeProvider_FactoryInstanceHolder();

    static {
        FieldDescriptor.Builder field = FieldDescriptor.builder("useRecognition");
        AtProtobuf resourceWriter = new AtProtobuf();
        resourceWriter.tag(1);
        field.withProperty(resourceWriter.build()).build();
    }

    @Override // o.Writer
    public final void encode(Object value, Object target) throws IOException {
        // The casts fix the accepted types: any other value or target type fails with
        // ClassCastException.
        RecognitionSettings recognitionSettings = (RecognitionSettings) value;
        ObjectEncoderContext output = (ObjectEncoderContext) target;
        throw null;
    }

    private SurfaceSizeProvider_FactoryInstanceHolder() {
    }
}
