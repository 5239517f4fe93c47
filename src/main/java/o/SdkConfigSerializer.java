/*
 * Singleton ValueEncoder for SdkOptions whose static block builds field specs for languageOption,
 * isUsingLegacyApi and sdkVersion with proto tags 3, 4 and 5. encode casts its arguments to
 * SdkOptions and EncoderContext, so an argument of the wrong type fails with ClassCastException
 * before the throw.
 */
package o;

import java.io.IOException;

final class SdkConfigSerializer implements ValueEncoder {

  /**
   * Created before the static block runs, since static initializers execute in textual order.
   */
  static final SdkConfigSerializer INSTANCE = new SdkConfigSerializer();

  static {
    FieldSpec.Builder languageOption = FieldSpec.builder("languageOption");
    ProtoTagBuilder languageOptionTag = new ProtoTagBuilder();
    languageOptionTag.setTag(3);
    languageOption.withProperty(languageOptionTag.build()).build();
    FieldSpec.Builder legacyApi = FieldSpec.builder("isUsingLegacyApi");
    ProtoTagBuilder legacyApiTag = new ProtoTagBuilder();
    legacyApiTag.setTag(4);
    legacyApi.withProperty(legacyApiTag.build()).build();
    FieldSpec.Builder sdkVersion = FieldSpec.builder("sdkVersion");
    ProtoTagBuilder sdkVersionTag = new ProtoTagBuilder();
    sdkVersionTag.setTag(5);
    sdkVersion.withProperty(sdkVersionTag.build()).build();
  }

  
  @Override
  public final void encode(Object sdkConfig,  Object writer) throws IOException {
    SdkOptions onnxEncoderConfig = (SdkOptions) sdkConfig;
    EncoderContext onnxEncoder = (EncoderContext) writer;
    // Encoding is not supported; always throws.
    throw null;
  }

  private SdkConfigSerializer() {
  }
}
