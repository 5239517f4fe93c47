/*
 * A Firebase ObjectEncoder singleton for a one-field record, languageCode under protobuf tag 1.
 * Its static block builds the descriptor once when the class initializes, and encode casts its
 * arguments and then throws without writing anything.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class LanguageCodeField implements com.google.firebase.encoders.ObjectEncoder {
  static final LanguageCodeField INSTANCE = new LanguageCodeField();

  static {
    // The field descriptor is built but not kept.
    FieldDescriptor.Builder lookup = 
      FieldDescriptor.builder("languageCode");
    AtProtobuf provider = new AtProtobuf();
    provider.tag(1);
    lookup.withProperty(provider.build()).build();
  }

  private LanguageCodeField() {}

  @Override
  public final void encode(Object firebaseVisionDocumentTextRecognizerOptions, Object output) throws IOException {
    // A non-null value of another type fails here with ClassCastException before the throw.
    LanguageCodeMessage options = (LanguageCodeMessage) firebaseVisionDocumentTextRecognizerOptions;
    ObjectEncoderContext writer = (ObjectEncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
