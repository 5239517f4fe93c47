/*
 * A Firebase ObjectEncoder for setTextAlignment values. It declares one protobuf field descriptor,
 * optionsType, which the static initializer builds once.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class nativeIsProcessInBackground implements com.google.firebase.encoders.ObjectEncoder {

   static final nativeIsProcessInBackground INSTANCE = new nativeIsProcessInBackground();
   private static final FieldDescriptor optionsType;


   @Override
   public final void encode(Object value, Object context) throws IOException {
      setTextAlignment alignment = (setTextAlignment)value;
      ObjectEncoderContext output = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      // The descriptor pairs the field name with an AtProtobuf annotation. Its tag, 1, is the
      // field number written on the protobuf wire.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("optionsType");
      AtProtobuf property = new AtProtobuf();
      property.tag(1);
      optionsType = builder.withProperty(property.build()).build();
   }

   private nativeIsProcessInBackground() {}
}
