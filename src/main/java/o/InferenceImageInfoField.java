/*
 * A stateless Firebase ObjectEncoder, shared through INSTANCE, that describes a three-field
 * protobuf record: inferenceCommonLogEvent, options and imageInfo under tags 1, 2 and 3. The class
 * initializer builds each descriptor once with its own AtProtobuf and keeps it in a static final.
 * encode casts its two arguments and then throws, so nothing is written to the context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class InferenceImageInfoField implements com.google.firebase.encoders.ObjectEncoder {
  /**
   * Created before the static block runs, which holds only while the constructor touches no
   * descriptor.
   */
  static final InferenceImageInfoField INSTANCE = new InferenceImageInfoField();

  private static final FieldDescriptor inferenceCommonLogEventField;
  private static final FieldDescriptor optionsField;
  private static final FieldDescriptor imageInfoField;

  static {
    FieldDescriptor.Builder lookup = 
        FieldDescriptor.builder("inferenceCommonLogEvent");
    AtProtobuf marshaller = new AtProtobuf();
    marshaller.tag(1);
    inferenceCommonLogEventField = lookup.withProperty(marshaller.build()).build();

    FieldDescriptor.Builder lookup2 = 
        FieldDescriptor.builder("options");
    AtProtobuf marshaller2 = new AtProtobuf();
    marshaller2.tag(2);
    optionsField = lookup2.withProperty(marshaller2.build()).build();

    FieldDescriptor.Builder lookup3 = 
        FieldDescriptor.builder("imageInfo");
    AtProtobuf marshaller3 = new AtProtobuf();
    marshaller3.tag(3);
    imageInfoField = lookup3.withProperty(marshaller3.build()).build();
  }

  private InferenceImageInfoField() {}

  @Override
  public final void encode(Object inputImageConstructionInferenceImageInfo, Object output) throws IOException {
    InferenceImageInfoMessage inferenceImageInfo = (InferenceImageInfoMessage) inputImageConstructionInferenceImageInfo;
    ObjectEncoderContext writer = (ObjectEncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
