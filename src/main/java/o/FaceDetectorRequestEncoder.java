package o;

import java.io.IOException;

final class FaceDetectorRequestEncoder implements ValueEncoder {
  static final FaceDetectorRequestEncoder INSTANCE = new FaceDetectorRequestEncoder();

  static  {
    EncodedField.Builder f0 = EncodedField.named("errorCode");
    TagWriter tagWriter0 = new TagWriter();
    tagWriter0.setTag(1);
    f0.withTag(tagWriter0.toByteArray()).build();

    EncodedField.Builder f1 = EncodedField.named("imageInfo");
    TagWriter tagWriter1 = new TagWriter();
    tagWriter1.setTag(2);
    f1.withTag(tagWriter1.toByteArray()).build();

    EncodedField.Builder f2 = EncodedField.named("isColdCall");
    TagWriter tagWriter2 = new TagWriter();
    tagWriter2.setTag(3);
    f2.withTag(tagWriter2.toByteArray()).build();

    EncodedField.Builder f3 = EncodedField.named("detectorOptions");
    TagWriter tagWriter3 = new TagWriter();
    tagWriter3.setTag(4);
    f3.withTag(tagWriter3.toByteArray()).build();
  }

  @Override
  public final void encode(Object value, Object writer) throws IOException {
    // Arguments of another type fail here with ClassCastException.
    FaceDetectorRequest faceDetectorRequest = (FaceDetectorRequest)value;
    FaceDetectorWriter faceDetectorWriter = (FaceDetectorWriter)writer;
    throw null;
  }

  /**
   * Only INSTANCE exists.
   */
  private FaceDetectorRequestEncoder() {}
}
