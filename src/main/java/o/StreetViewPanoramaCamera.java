/*
 * A singleton encoder entry that pairs NavigationIconTint objects with an ObjectEncoderContext. It
 * holds a field descriptor for useCases that is tagged with protobuf field number 1.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class StreetViewPanoramaCamera implements vibrateForError {
    private static final FieldDescriptor DESCRIPTOR;
    static final StreetViewPanoramaCamera INSTANCE = new StreetViewPanoramaCamera();

    static {
        FieldDescriptor.Builder Builder = FieldDescriptor.builder("useCases");
        AtProtobuf digests = new AtProtobuf();
        digests.tag(1);
        // The AtProtobuf annotation built with tag 1 is attached as a property, so a protobuf
        // encoder writes useCases under field number 1.
        DESCRIPTOR = Builder.withProperty(digests.build()).build();
    }

    private StreetViewPanoramaCamera() {
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException if the arguments are not a NavigationIconTint and an
        // ObjectEncoderContext.
        NavigationIconTint videoRecordEvent = (NavigationIconTint) obj;
        ObjectEncoderContext bufferedWriter = (ObjectEncoderContext) obj2;
        throw null;
    }
}
