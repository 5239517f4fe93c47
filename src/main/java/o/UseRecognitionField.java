/*
 * A Firebase ObjectEncoder singleton for a one-field record, useRecognition under protobuf tag 1.
 * The descriptor is built once when the class initializes, and encode casts its arguments and then
 * throws without writing to the context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class UseRecognitionField implements com.google.firebase.encoders.ObjectEncoder {
  static final UseRecognitionField INSTANCE = new UseRecognitionField();

  static {
    // The field descriptor is built but not kept.
    FieldDescriptor.Builder lookup = 
      FieldDescriptor.builder("useRecognition");
    AtProtobuf provider = new AtProtobuf();
    provider.tag(1);
    lookup.withProperty(provider.build()).build();
  }

  private UseRecognitionField() {}

  @Override
  public final void encode(Object firebaseLogEventDetails, Object output) throws IOException {
    // A non-null value of another type fails here with ClassCastException, before the throw.
    UseRecognitionMessage details = (UseRecognitionMessage) firebaseLogEventDetails;
    ObjectEncoderContext writer = (ObjectEncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
