/*
 * Firebase ObjectEncoder for setEndIconOnLongClickListener values, shared through the write field.
 * Its static block declares the protobuf layout as three FieldDescriptors:
 * inferenceCommonLogEvent, options and imageInfo, with AtProtobuf tags 1, 2 and 3.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SearchViewBehavior implements com.google.firebase.encoders.ObjectEncoder {
   static final SearchViewBehavior write = new SearchViewBehavior();
   private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
   private static final FieldDescriptor IMAGE_INFO;
   private static final FieldDescriptor OPTIONS;

   @Override
   public final void encode(Object value, Object context) throws IOException {
      setEndIconOnLongClickListener event = (setEndIconOnLongClickListener)value;
      ObjectEncoderContext output = (ObjectEncoderContext)context;
      throw null;
   }

   static {
      // The tag numbers, not the order of declaration, set the protobuf field numbers; options is
      // tag 2 even though IMAGE_INFO is declared before it. Changing a tag changes the encoded
      // format.
      FieldDescriptor.Builder logEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
      AtProtobuf logEventTag = new AtProtobuf();
      logEventTag.tag(1);
      INFERENCE_COMMON_LOG_EVENT = logEventBuilder.withProperty(logEventTag.build()).build();
      FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
      AtProtobuf optionsTag = new AtProtobuf();
      optionsTag.tag(2);
      OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
      FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
      AtProtobuf imageInfoTag = new AtProtobuf();
      imageInfoTag.tag(3);
      IMAGE_INFO = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
   }

   private SearchViewBehavior() {
   }
}
