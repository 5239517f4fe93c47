/*
 * Firebase ObjectEncoder singleton for OperationLog values. Its static block builds protobuf field
 * descriptors for options, errorCode and durationMs, tagged 1, 2 and 3, and its encode method is
 * the entry point the encoding framework calls.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class OperationLogEncoder implements com.google.firebase.encoders.ObjectEncoder {
   static final OperationLogEncoder INSTANCE;

   static {
      OperationLogEncoder instance = new OperationLogEncoder();
      INSTANCE = instance;
      // Each descriptor is built by attaching an AtProtobuf tag property to a named field builder.
      // The tag numbers fix each field's position in the protobuf output.
      FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
      AtProtobuf optionsTag = new AtProtobuf();
      optionsTag.tag(1);
      optionsField.withProperty(optionsTag.build()).build();
      FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
      AtProtobuf errorCodeTag = new AtProtobuf();
      errorCodeTag.tag(2);
      errorCodeField.withProperty(errorCodeTag.build()).build();
      FieldDescriptor.Builder durationField = FieldDescriptor.builder("durationMs");
      AtProtobuf durationTag = new AtProtobuf();
      durationTag.tag(3);
      durationField.withProperty(durationTag.build()).build();
   }

   // Checks the argument types, then always fails with a NullPointerException.
   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The casts throw ClassCastException before the throw below if the framework passes a value
      // or context of another type.
      OperationLog log = (OperationLog)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }

   /**
    * The private constructor keeps INSTANCE as the only encoder of this class.
    */
   private OperationLogEncoder() {
   }
}
