/*
 * Encoder for common.ErrorInfo values. Its static block describes a single protobuf field,
 * errorCode, at tag 1, and callers reach it through the shared INSTANCE.
 */
package o;

import common.ErrorInfo;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class ErrorCodeSchema implements com.google.firebase.encoders.ObjectEncoder {
    static final ErrorCodeSchema INSTANCE = new ErrorCodeSchema();


    static {
        // The built descriptor is not kept.
        FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf optionsBuilder = new AtProtobuf();
        // The descriptor's property carries the tag given here as the protobuf field number.
        optionsBuilder.tag(1);
        descriptorBuilder.withProperty(optionsBuilder.build()).build();
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        // A non-ErrorInfo argument fails here with ClassCastException.
        ErrorInfo errorCode = (ErrorInfo)obj;
        // A context of any other type fails this cast with ClassCastException.
        ObjectEncoderContext encodingContext = (ObjectEncoderContext)ctx;
        // Unconditionally throws a NullPointerException.
        throw null;
    }

    private ErrorCodeSchema() {}
}
