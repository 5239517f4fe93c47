/*
 * Provides a single shared encoder instance, kept unique by the private constructor. When the
 * class loads, its static block builds a FieldDescriptor named "options" with protobuf tag 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class HeaderInterceptor implements vibrateForError {
    static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        // Both arguments are cast first, so an argument of the wrong type fails here with a
        // ClassCastException.
        setFirstUnselectedDotResource resource = (setFirstUnselectedDotResource) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private HeaderInterceptor() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        builder.withProperty(textMetaData.build()).build();
    }
}
