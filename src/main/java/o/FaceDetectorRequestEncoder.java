/*
 * Singleton protobuf object encoder for FaceDetectorRequest values. Its static block builds field
 * descriptors for errorCode, imageInfo, isColdCall and detectorOptions, each tagged with a
 * protobuf field number.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FaceDetectorRequestEncoder implements com.google.firebase.encoders.ObjectEncoder {
  /**
   * This is the single shared instance; the private constructor keeps other code from creating
   * more.
   */
  static final FaceDetectorRequestEncoder INSTANCE = new FaceDetectorRequestEncoder();

  static  {
    // Each block names one field and attaches its protobuf tag: errorCode gets 1, imageInfo 2,
    // isColdCall 3 and detectorOptions 4.
    FieldDescriptor.Builder f0 = FieldDescriptor.builder("errorCode");
    AtProtobuf tagWriter0 = new AtProtobuf();
    tagWriter0.tag(1);
    f0.withProperty(tagWriter0.build()).build();

    FieldDescriptor.Builder f1 = FieldDescriptor.builder("imageInfo");
    AtProtobuf tagWriter1 = new AtProtobuf();
    tagWriter1.tag(2);
    f1.withProperty(tagWriter1.build()).build();

    FieldDescriptor.Builder f2 = FieldDescriptor.builder("isColdCall");
    AtProtobuf tagWriter2 = new AtProtobuf();
    tagWriter2.tag(3);
    f2.withProperty(tagWriter2.build()).build();

    FieldDescriptor.Builder f3 = FieldDescriptor.builder("detectorOptions");
    AtProtobuf tagWriter3 = new AtProtobuf();
    tagWriter3.tag(4);
    f3.withProperty(tagWriter3.build()).build();
  }

  @Override
  public final void encode(Object value, Object writer) throws IOException {
    // These casts throw ClassCastException for any value that is not a FaceDetectorRequest or any
    // writer that is not an ObjectEncoderContext.
    FaceDetectorRequest faceDetectorRequest = (FaceDetectorRequest)value;
    ObjectEncoderContext faceDetectorWriter = (ObjectEncoderContext)writer;
    throw null;
  }

  private FaceDetectorRequestEncoder() {}
}
