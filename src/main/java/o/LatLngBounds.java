/*
 * Singleton Firebase ObjectEncoder for setTitlePositionInterpolator values, with a single field
 * descriptor, errorCode, tagged as protobuf field 1. The descriptor is built once in the static
 * block, and encode casts its arguments to the value type and the encoder context.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class LatLngBounds
  implements com.google.firebase.encoders.ObjectEncoder
{
  static final LatLngBounds RemoteActionCompatParcelizer = new LatLngBounds();
  private static final FieldDescriptor write;
  
  static
  {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    AtProtobuf profile = new AtProtobuf();
    profile.tag(1);
    write = builder.withProperty(profile.build()).build();
  }
  
  @Override
  public final void encode(Object value, Object context)
    throws IOException
  {
    setTitlePositionInterpolator message = (setTitlePositionInterpolator)value;
    ObjectEncoderContext output = (ObjectEncoderContext)context;
    throw null;
  }
  
  private LatLngBounds() {}
}
