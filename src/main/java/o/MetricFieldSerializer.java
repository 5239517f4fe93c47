package o;

import java.io.IOException;

final class MetricFieldSerializer implements ValueEncoder {
  /**
   * Sole instance; the private constructor keeps any other from being made.
   */
  static final MetricFieldSerializer INSTANCE = new MetricFieldSerializer();

  // The field descriptors are built here but not kept
  static {
    // Each name gets its own tag number, 1 through 4 in this order; renumbering one would let two
    // names share a tag.
    EncodedField.Builder durationMs = EncodedField.builder("durationMs");
    ProtoTag durationMsTag = new ProtoTag();
    durationMsTag.tag(1);
    durationMs.withProperty(durationMsTag.build()).build();
    EncodedField.Builder errorCode = EncodedField.builder("errorCode");
    ProtoTag errorCodeTag = new ProtoTag();
    errorCodeTag.tag(2);
    errorCode.withProperty(errorCodeTag.build()).build();
    EncodedField.Builder options = EncodedField.builder("options");
    ProtoTag optionsTag = new ProtoTag();
    optionsTag.tag(3);
    options.withProperty(optionsTag.build()).build();
    EncodedField.Builder pageCount = EncodedField.builder("pageCount");
    ProtoTag pageCountTag = new ProtoTag();
    pageCountTag.tag(4);
    pageCount.withProperty(pageCountTag.build()).build();
  }
  
  @Override
  public final void encode(Object paramObject, Object paramContext)
    throws IOException
  {
    Metric metric = (Metric) paramObject;
    EncoderContext context = (EncoderContext) paramContext;
    throw null;
  }

  private MetricFieldSerializer() {}
}
