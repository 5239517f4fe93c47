/*
 * Firebase ObjectEncoder singleton for createAuthDialogViaAlertDialoglambda4 values. Its static
 * block describes three fields, status, filename and lineNumber, each carrying a protobuf tag.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class setApproved implements com.google.firebase.encoders.ObjectEncoder {
    static final setApproved INSTANCE;

    private setApproved() {
    }

    static {
        // Each field gets an AtProtobuf property with tags 1, 2 and 3 in declaration order, and
        // its descriptor is built from that property.
        FieldDescriptor.Builder statusField = FieldDescriptor.builder("status");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        statusField.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder filenameField = FieldDescriptor.builder("filename");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        filenameField.withProperty(textMetaData2.build()).build();
        FieldDescriptor.Builder lineNumberField = FieldDescriptor.builder("lineNumber");
        AtProtobuf textMetaData3 = new AtProtobuf();
        textMetaData3.tag(3);
        lineNumberField.withProperty(textMetaData3.build()).build();
        INSTANCE = new setApproved();
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both arguments are cast to concrete types, so a value or context of another type raises
        // ClassCastException.
        createAuthDialogViaAlertDialoglambda4 item = (createAuthDialogViaAlertDialoglambda4) value;
        ObjectEncoderContext output = (ObjectEncoderContext) context;
        throw null;
    }
}
