/*
 * A single-instance Firebase ObjectEncoder with one protobuf field descriptor, identifiedLanguage,
 * tagged as field 1. encode casts its arguments to Request and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class MotionHostViewModel implements com.google.firebase.encoders.ObjectEncoder
{  
  /**
   * The private constructor leaves INSTANCE as the only instance.
   */
  private MotionHostViewModel()
  {
  }
  
  static final MotionHostViewModel INSTANCE = new MotionHostViewModel();
  private static final FieldDescriptor IDENTIFIED_LANGUAGE;
  
  static
  {
    FieldDescriptor.Builder lookup = FieldDescriptor.builder("identifiedLanguage");
    AtProtobuf builder = new AtProtobuf();
    builder.tag(1);
    // The descriptor is built once, during class initialization, and shared by every use of the
    // encoder.
    IDENTIFIED_LANGUAGE = lookup.withProperty(builder.build()).build();
  }
  
  @Override
  public final void encode(Object o, Object o2) throws IOException
  {
    Request request = (Request) o;
    ObjectEncoderContext payload = (ObjectEncoderContext) o2;
    throw null;    
  }
}
