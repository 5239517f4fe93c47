/*
 * A single-instance Firebase ObjectEncoder for UploadError. It has two protobuf field descriptors:
 * stageId, tagged as field 1, and device, tagged as field 2.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class StageDeviceInvoker implements com.google.firebase.encoders.ObjectEncoder
{  
  private StageDeviceInvoker()
  {
  }
  
  static final StageDeviceInvoker INSTANCE = new StageDeviceInvoker();
  private static final FieldDescriptor STAGE_ID_KEY;
  private static final FieldDescriptor DEVICE_KEY;
  
  static
  {
    FieldDescriptor.Builder stageIdLookup = FieldDescriptor.builder("stageId");
    AtProtobuf builder = new AtProtobuf();
    builder.tag(1);
    STAGE_ID_KEY = stageIdLookup.withProperty(builder.build()).build();
    FieldDescriptor.Builder deviceLookup = FieldDescriptor.builder("device");
    AtProtobuf builder2 = new AtProtobuf();
    builder2.tag(2);
    // Both descriptors are created once, during class initialization, in the same static block.
    DEVICE_KEY = deviceLookup.withProperty(builder2.build()).build();
  }
  
  @Override
  public final void encode(Object o, Object o2) throws IOException
  {
    // The first argument must be an UploadError and the second an ObjectEncoderContext; any other
    // type makes these casts throw ClassCastException.
    UploadError error = (UploadError) o;
    ObjectEncoderContext payload = (ObjectEncoderContext) o2;
    throw null;    
  }
}
