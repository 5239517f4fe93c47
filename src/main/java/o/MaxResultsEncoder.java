/*
 * Encodes max-results events for Firebase's protobuf encoders through one shared instance. Its
 * static setup tags maxResults as protobuf field 1 and modelType as field 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MaxResultsEncoder implements com.google.firebase.encoders.ObjectEncoder {
  static final MaxResultsEncoder INSTANCE = new MaxResultsEncoder();

  static {
    FieldDescriptor.Builder maxResults = FieldDescriptor.builder("maxResults");
    AtProtobuf maxResultsTag = new AtProtobuf();
    maxResultsTag.tag(1);
    maxResults.withProperty(maxResultsTag.build()).build();
    FieldDescriptor.Builder modelType = FieldDescriptor.builder("modelType");
    AtProtobuf modelTypeTag = new AtProtobuf();
    modelTypeTag.tag(2);
    modelType.withProperty(modelTypeTag.build()).build();
  }

  /**
   * Private, so only INSTANCE exists.
   */
  private MaxResultsEncoder() {
  }

  @Override
  public final void encode(Object value, Object encoderContext) throws IOException {
    // Expects a MaxResultsEvent and an ObjectEncoderContext; any other type makes the cast throw
    // ClassCastException.
    MaxResultsEvent event = (MaxResultsEvent) value;
    ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
    throw null;
  }

}
