/*
 * Firebase ObjectEncoder for SafetyNetApiHarmfulAppsRequestDto values, exposed as one shared
 * INSTANCE. The static block builds two protobuf field descriptors, source and errorCode, each
 * tagged through its own AtProtobuf, before the instance is created.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SafetyNetApiHarmfulAppsResponse implements com.google.firebase.encoders.ObjectEncoder {
    private static final FieldDescriptor SOURCE;
    private static final FieldDescriptor ERROR_CODE;
    static final SafetyNetApiHarmfulAppsResponse INSTANCE;

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Callers must pass a SafetyNetApiHarmfulAppsRequestDto and an ObjectEncoderContext; other
        // argument types fail these casts with ClassCastException.
        final SafetyNetApiHarmfulAppsRequestDto safetyNetApiHarmfulAppsRequestDto = (SafetyNetApiHarmfulAppsRequestDto) o;
        final ObjectEncoderContext encodingContext = (ObjectEncoderContext) o2;
        throw null;
    }
    
    private SafetyNetApiHarmfulAppsResponse() {
    }
    
    static {
        // source takes protobuf tag 1 and errorCode takes tag 2.
        final FieldDescriptor.Builder sourceBuilder = FieldDescriptor.builder("source");
        final AtProtobuf sourceTag = new AtProtobuf();
        sourceTag.tag(1);
        SOURCE = sourceBuilder.withProperty(sourceTag.build()).build();
        final FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        final AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
        // INSTANCE is assigned last, after both descriptors exist.
        INSTANCE = new SafetyNetApiHarmfulAppsResponse();
    }
}
