/*
 * A stateless Firebase ObjectEncoder, shared through INSTANCE, that describes a two-field protobuf
 * record: detectorOptions under tag 1 and errorCode under tag 2. The class initializer builds both
 * descriptors once, on first use of the class, so they exist before encode can be called. encode
 * only casts its arguments and then throws.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class DetectorOptionsErrorCodeField implements com.google.firebase.encoders.ObjectEncoder {
  /**
   * Created before the static block below assigns the descriptors, which works only while the
   * constructor reads none of them.
   */
  static final DetectorOptionsErrorCodeField INSTANCE = new DetectorOptionsErrorCodeField();

  private static final FieldDescriptor detectorOptionsField;
  private static final FieldDescriptor errorCodeField;

  static {
    FieldDescriptor.Builder lookup = 
        FieldDescriptor.builder("detectorOptions");
    AtProtobuf marshaller = new AtProtobuf();
    marshaller.tag(1);
    detectorOptionsField = lookup.withProperty(marshaller.build()).build();
  
    FieldDescriptor.Builder lookup2 = 
        FieldDescriptor.builder("errorCode");
    AtProtobuf marshaller2 = new AtProtobuf();
    marshaller2.tag(2);
    errorCodeField = lookup2.withProperty(marshaller2.build()).build();
  }

  private DetectorOptionsErrorCodeField() {}

  @Override
  public final void encode(Object barcodeDetectorOptionsErrorCode, Object output) throws IOException {
    // A non-null argument of another type fails here with ClassCastException, before the throw
    // below.
    DetectorOptionsErrorCodeMessage optionsErrorCode = (DetectorOptionsErrorCodeMessage) barcodeDetectorOptionsErrorCode;
    ObjectEncoderContext writer = (ObjectEncoderContext) output;
    // Encoding is not supported; always fails with a NullPointerException.
    throw null;
  }
}
