/*
 * Firebase ObjectEncoder for SegmentationStats values, offered only as the single INSTANCE because
 * its constructor is private. The static block describes two protobuf fields, sampledSegmentations
 * with tag 1 and actualCount with tag 2. encode casts its value to SegmentationStats and its
 * context to ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SegmentationSizeSerializer implements com.google.firebase.encoders.ObjectEncoder {
  static final SegmentationSizeSerializer INSTANCE = new SegmentationSizeSerializer();

  // Builds the descriptors of the encoded fields.
  static {
    FieldDescriptor.Builder sampledSegmentationsField = FieldDescriptor.builder("sampledSegmentations");
    AtProtobuf sampledSegmentationsSpec = new AtProtobuf();
    // The tag is the protobuf field number written to the output for this field.
    sampledSegmentationsSpec.tag(1);
    sampledSegmentationsField.withProperty(sampledSegmentationsSpec.build()).build();
    FieldDescriptor.Builder actualCountField = FieldDescriptor.builder("actualCount");
    AtProtobuf actualCountSpec = new AtProtobuf();
    actualCountSpec.tag(2);
    actualCountField.withProperty(actualCountSpec.build()).build();
  }

  @Override
  public final void encode(Object value, Object context)
      throws IOException {
      // A value or context of another type fails here with a ClassCastException.
      SegmentationStats segmentationResultCompressed = (SegmentationStats) value;
      ObjectEncoderContext output = (ObjectEncoderContext) context;
      throw null;
  }

  private SegmentationSizeSerializer() {}
}
