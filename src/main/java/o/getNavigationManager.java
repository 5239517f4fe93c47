/*
 * Firebase ObjectEncoder whose single INSTANCE holds three field descriptors, modelType,
 * isSuccessful and modelName, built once in the static block. Each descriptor carries an
 * AtProtobuf tag of 1, 2 or 3, which protobuf encoding uses as the field number.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class getNavigationManager implements com.google.firebase.encoders.ObjectEncoder {
   static final getNavigationManager INSTANCE = new getNavigationManager();
   private static final FieldDescriptor isSuccessfulField;
   private static final FieldDescriptor modelNameField;
   private static final FieldDescriptor modelTypeField;

   static {
      // Each descriptor gets its own AtProtobuf instance, so every field keeps a distinct tag.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("modelType");
      AtProtobuf protobuf = new AtProtobuf();
      protobuf.tag(1);
      modelTypeField = builder.withProperty(protobuf.build()).build();
      builder = FieldDescriptor.builder("isSuccessful");
      protobuf = new AtProtobuf();
      protobuf.tag(2);
      isSuccessfulField = builder.withProperty(protobuf.build()).build();
      builder = FieldDescriptor.builder("modelName");
      protobuf = new AtProtobuf();
      protobuf.tag(3);
      modelNameField = builder.withProperty(protobuf.build()).build();
   }

   private getNavigationManager() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Both casts throw ClassCastException if the encoder is given an object or context of
      // another type.
      setupVideoWebView model = (setupVideoWebView)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
