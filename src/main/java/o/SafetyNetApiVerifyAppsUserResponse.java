/*
 * Firebase ObjectEncoder for SafetyNetApiVerifyAppsUserRequestDto values, shared as a single
 * INSTANCE behind a private constructor. Its static block builds three protobuf field descriptors,
 * options, eventType and errorCode, once when the class initializes, and then creates the
 * instance.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SafetyNetApiVerifyAppsUserResponse implements com.google.firebase.encoders.ObjectEncoder {
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor EVENT_TYPE;
    private static final FieldDescriptor ERROR_CODE;
    static final SafetyNetApiVerifyAppsUserResponse INSTANCE;

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The casts require a SafetyNetApiVerifyAppsUserRequestDto and an ObjectEncoderContext;
        // other argument types raise ClassCastException before anything else runs.
        final SafetyNetApiVerifyAppsUserRequestDto safetyNetApiVerifyAppsUserRequestDto = (SafetyNetApiVerifyAppsUserRequestDto) o;
        final ObjectEncoderContext encodingContext = (ObjectEncoderContext) o2;
        throw null;
    }
    
    private SafetyNetApiVerifyAppsUserResponse() {
    }
    
    static {
        // Fields are tagged 1 to 3 in order: options, eventType, errorCode. Each field gets its
        // own AtProtobuf, so no tag carries over to the next field.
        final FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        final AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(1);
        // withProperty attaches the built AtProtobuf annotation, so the finished descriptor holds
        // both the field name and its tag.
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        final FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        final AtProtobuf eventTypeTag = new AtProtobuf();
        eventTypeTag.tag(2);
        EVENT_TYPE = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(3);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        // INSTANCE is created only after all three descriptors are assigned, so the static fields
        // are complete by the time it is reachable.
        INSTANCE = new SafetyNetApiVerifyAppsUserResponse();
    }
}
