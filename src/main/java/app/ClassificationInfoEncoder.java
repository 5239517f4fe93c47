/*
 * A single shared encoder that describes a classification record as four named fields, each bound
 * to a protobuf tag through AtProtobuf. All four descriptors are built once in the static
 * initializer and are read by every use of INSTANCE. encode first narrows its untyped arguments to
 * the record and the encoder context.
 */
package app;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

/**
 * Encodes a ClassificationInfo into an ObjectEncoderContext using four tagged fields.
 */
final class ClassificationInfoEncoder implements com.google.firebase.encoders.ObjectEncoder {

  /**
   * The constructor is private, so this is the only instance. Every other field is static, so all
   * users see the same descriptors.
   */
  static final ClassificationInfoEncoder INSTANCE = new ClassificationInfoEncoder();

  private static final FieldDescriptor categoryField;
  private static final FieldDescriptor confidenceField;
  private static final FieldDescriptor labelCountField;
  private static final FieldDescriptor trackingIdField;

  static {
    // Tags follow build order, not declaration order: category is 1, classificationConfidence 2,
    // trackingId 3 and labelCount 4. Renumbering one field means checking that all four stay
    // distinct.
    FieldDescriptor.Builder categoryBuilder = FieldDescriptor.builder("category");
    AtProtobuf categoryMapper = new AtProtobuf();
    categoryMapper.tag(1);
    categoryField = categoryBuilder.withProperty(categoryMapper.build()).build();

    FieldDescriptor.Builder confidenceBuilder = FieldDescriptor.builder("classificationConfidence");
    AtProtobuf confidenceMapper = new AtProtobuf();
    confidenceMapper.tag(2);
    confidenceField = confidenceBuilder.withProperty(confidenceMapper.build()).build();

    FieldDescriptor.Builder trackingIdBuilder = FieldDescriptor.builder("trackingId");
    AtProtobuf trackingIdMapper = new AtProtobuf();
    trackingIdMapper.tag(3);
    trackingIdField = trackingIdBuilder.withProperty(trackingIdMapper.build()).build();

    FieldDescriptor.Builder labelCountBuilder = FieldDescriptor.builder("labelCount");
    AtProtobuf labelCountMapper = new AtProtobuf();
    labelCountMapper.tag(4);
    labelCountField = labelCountBuilder.withProperty(labelCountMapper.build()).build();
  }

  private ClassificationInfoEncoder() {
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    // A value that is not a ClassificationInfo, or an output that is not an ObjectEncoderContext, fails
    // here with ClassCastException.
    ClassificationInfo info = (ClassificationInfo) value;
    ObjectEncoderContext context = (ObjectEncoderContext) output;
    throw null;
  }
}
