/*
 * Serializes Metric objects for the Firebase encoders library through one shared instance. The
 * static block describes four protobuf fields, durationMs, errorCode, options and pageCount,
 * tagged 1 to 4 in that order. Each field is set up with a FieldDescriptor builder that carries an
 * AtProtobuf tag property.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class MetricFieldSerializer implements com.google.firebase.encoders.ObjectEncoder {
  /**
   * The private constructor makes this the only instance.
   */
  static final MetricFieldSerializer INSTANCE = new MetricFieldSerializer();

  // The field descriptors are built here but not kept
  static {
    FieldDescriptor.Builder durationMs = FieldDescriptor.builder("durationMs");
    AtProtobuf durationMsTag = new AtProtobuf();
    durationMsTag.tag(1);
    durationMs.withProperty(durationMsTag.build()).build();
    FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
    AtProtobuf errorCodeTag = new AtProtobuf();
    errorCodeTag.tag(2);
    errorCode.withProperty(errorCodeTag.build()).build();
    FieldDescriptor.Builder options = FieldDescriptor.builder("options");
    AtProtobuf optionsTag = new AtProtobuf();
    optionsTag.tag(3);
    options.withProperty(optionsTag.build()).build();
    FieldDescriptor.Builder pageCount = FieldDescriptor.builder("pageCount");
    AtProtobuf pageCountTag = new AtProtobuf();
    pageCountTag.tag(4);
    pageCount.withProperty(pageCountTag.build()).build();
  }
  
  @Override
  public final void encode(Object paramObject, Object paramContext)
    throws IOException
  {
    // Callers must pass a Metric and an ObjectEncoderContext, or these casts throw
    // ClassCastException.
    Metric metric = (Metric) paramObject;
    ObjectEncoderContext context = (ObjectEncoderContext) paramContext;
    throw null;
  }

  private MetricFieldSerializer() {}
}
