/*
 * Encodes ErrorEvent objects through the Firebase encoder API as a stateless singleton. A static
 * block builds two protobuf field descriptors before any use: "eventType" with tag 1 and
 * "errorCode" with tag 2.
 */
package o;

import domain.ErrorEvent;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class AccountInfo implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The single shared encoder. The private constructor keeps other code from making more.
     */
    static final AccountInfo INSTANCE = new AccountInfo();
    private static final FieldDescriptor eventTypeField;
    private static final FieldDescriptor errorCodeField;

    static {
        // Each descriptor gets its protobuf tag from an AtProtobuf builder, so the tag number, not
        // the field name, sets the field's number on the wire.
        FieldDescriptor.Builder read = FieldDescriptor.builder("eventType");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        eventTypeField = read.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder read2 = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        errorCodeField = read2.withProperty(tagBuilder2.build()).build();
    }

    private AccountInfo() {
    }

    // Encoding body is not available; the casts still validate the argument types before failing.
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ErrorEvent event = (ErrorEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
