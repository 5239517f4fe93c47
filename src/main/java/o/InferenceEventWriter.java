/*
 * Builds Firebase protobuf field descriptors for three fields, inferenceCommonLogEvent, options
 * and imageInfo, tagged 1, 2 and 3, and exposes a single shared encoder instance.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceEventWriter implements com.google.firebase.encoders.ObjectEncoder {
   static final InferenceEventWriter INSTANCE = new InferenceEventWriter();

   static {
      FieldDescriptor.Builder commonLogEvent = FieldDescriptor.builder("inferenceCommonLogEvent");
      AtProtobuf commonLogEventTag = new AtProtobuf();
      commonLogEventTag.tag(1);
      commonLogEvent.withProperty(commonLogEventTag.build()).build();
      FieldDescriptor.Builder options = FieldDescriptor.builder("options");
      AtProtobuf optionsTag = new AtProtobuf();
      optionsTag.tag(2);
      options.withProperty(optionsTag.build()).build();
      FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
      AtProtobuf imageInfoTag = new AtProtobuf();
      imageInfoTag.tag(3);
      imageInfo.withProperty(imageInfoTag.build()).build();
   }

   /**
    * Private, so INSTANCE is the only instance.
    */
   private InferenceEventWriter() {
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Both arguments are cast without checks, so a value that is not a
      // FirebaseRemoteConfigFetchThrottledException, or a context that is not an
      // ObjectEncoderContext, fails with ClassCastException.
      FirebaseRemoteConfigFetchThrottledException event = (FirebaseRemoteConfigFetchThrottledException)value;
      ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
      throw null;
   }
}
