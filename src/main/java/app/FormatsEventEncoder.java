/*
 * Encodes a FormatsEvent for the Firebase encoders framework through one shared instance. The
 * static block builds three field descriptors, each named and tagged through its own AtProtobuf:
 * supportedFormats is 1, durationMs is 2 and errorCode is 3.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FormatsEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
   private static final FieldDescriptor durationMs;
   private static final FieldDescriptor errorCode;
   static final FormatsEventEncoder INSTANCE = new FormatsEventEncoder();
   private static final FieldDescriptor supportedFormats;

   static {
      // Protobuf tags must be distinct within one message, so each field gets a fresh AtProtobuf
      // with its own number.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("supportedFormats");
      AtProtobuf mapper = new AtProtobuf();
      mapper.tag(1);
      supportedFormats = builder.withProperty(mapper.build()).build();
      builder = FieldDescriptor.builder("durationMs");
      mapper = new AtProtobuf();
      mapper.tag(2);
      durationMs = builder.withProperty(mapper.build()).build();
      builder = FieldDescriptor.builder("errorCode");
      mapper = new AtProtobuf();
      mapper.tag(3);
      errorCode = builder.withProperty(mapper.build()).build();
   }

   private FormatsEventEncoder() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The casts throw ClassCastException if value is not a FormatsEvent or context is not an
      // ObjectEncoderContext.
      FormatsEvent event = (FormatsEvent)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
