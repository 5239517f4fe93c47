/*
 * A Firebase ObjectEncoder for setToggleCheckedStateOnClick values. It declares two protobuf field
 * descriptors, confidence and languageCode, which the static initializer builds once.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class nativeNotifyProcessLifecycleState implements com.google.firebase.encoders.ObjectEncoder {

   static final nativeNotifyProcessLifecycleState INSTANCE = new nativeNotifyProcessLifecycleState();
   private static final FieldDescriptor confidence;
   private static final FieldDescriptor languageCode;


   @Override
   public final void encode(Object value, Object context) throws IOException {
      setToggleCheckedStateOnClick click = (setToggleCheckedStateOnClick)value;
      ObjectEncoderContext output = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      // Each descriptor is built the same way: a named builder, an AtProtobuf carrying the tag,
      // then withProperty to attach it. Here confidence gets tag 1.
      FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("confidence");
      AtProtobuf confidenceProperty = new AtProtobuf();
      confidenceProperty.tag(1);
      confidence = confidenceBuilder.withProperty(confidenceProperty.build()).build();
      // languageCode takes tag 2; field numbers must stay distinct within one message, so it
      // cannot reuse tag 1.
      FieldDescriptor.Builder languageBuilder = FieldDescriptor.builder("languageCode");
      AtProtobuf languageProperty = new AtProtobuf();
      languageProperty.tag(2);
      languageCode = languageBuilder.withProperty(languageProperty.build()).build();
   }

   private nativeNotifyProcessLifecycleState() {}
}
