/*
 * Singleton vibrateForError implementation. Its static block builds a FieldDescriptor named
 * "identifiedLanguage" carrying protobuf tag 1 and does not keep the result. read casts its two
 * arguments, throwing ClassCastException for other types, and then always throws a
 * NullPointerException.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ComputationException implements vibrateForError {
    /**
     * The only instance, since the constructor is private.
     */
    static final ComputationException INSTANCE = new ComputationException();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("identifiedLanguage");
        AtProtobuf property = new AtProtobuf();
        property.tag(1);
        builder.withProperty(property.build()).build();
    }

    @Override // o.vibrateForError
    public final void read(Object obj, Object obj2) throws IOException {
        CustomNetworkOperationProvider value = (CustomNetworkOperationProvider) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private ComputationException() {
    }
}
