/*
 * Encodes a PermissionsScreenCompanion for the Firebase encoders framework through one shared
 * instance. The static block builds four field descriptors, each with its own protobuf tag:
 * callingSource is 1, supportedFormats is 2, durationMs is 3 and errorCode is 4.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class PermissionsScreenEncoder implements com.google.firebase.encoders.ObjectEncoder {
   private static final FieldDescriptor callingSource;
   private static final FieldDescriptor durationMs;
   private static final FieldDescriptor errorCode;
   static final PermissionsScreenEncoder INSTANCE = new PermissionsScreenEncoder();
   private static final FieldDescriptor supportedFormats;

   static {
      // Each field gets a new AtProtobuf so that its tag stays distinct, as protobuf requires
      // within one message.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("callingSource");
      AtProtobuf mapper = new AtProtobuf();
      mapper.tag(1);
      callingSource = builder.withProperty(mapper.build()).build();
      builder = FieldDescriptor.builder("supportedFormats");
      mapper = new AtProtobuf();
      mapper.tag(2);
      supportedFormats = builder.withProperty(mapper.build()).build();
      builder = FieldDescriptor.builder("durationMs");
      mapper = new AtProtobuf();
      mapper.tag(3);
      durationMs = builder.withProperty(mapper.build()).build();
      builder = FieldDescriptor.builder("errorCode");
      mapper = new AtProtobuf();
      mapper.tag(4);
      errorCode = builder.withProperty(mapper.build()).build();
   }

   private PermissionsScreenEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The casts throw ClassCastException if value is not a PermissionsScreenCompanion or context
      // is not an ObjectEncoderContext.
      PermissionsScreenCompanion companion = (PermissionsScreenCompanion)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
