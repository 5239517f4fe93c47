/*
 * A Firebase ObjectEncoder singleton that declares two protobuf field descriptors: deviceInfos
 * with tag 1 and errorInfo with tag 2. The static block creates the instance and builds both
 * descriptors when the class loads.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class setLayoutParams implements com.google.firebase.encoders.ObjectEncoder
{
    static final setLayoutParams INSTANCE;
    private static final FieldDescriptor deviceInfosAdapter;
    private static final FieldDescriptor errorInfoAdapter;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final DescriptorRegistry descriptorRegistry = (DescriptorRegistry)o;
        final ObjectEncoderContext output = (ObjectEncoderContext)o2;
        throw null;
    }
    
    private setLayoutParams() {
    }
    
    static {
        INSTANCE = new setLayoutParams();
        final FieldDescriptor.Builder deviceInfosBuilder = FieldDescriptor.builder("deviceInfos");
        final AtProtobuf deviceInfosTag = new AtProtobuf();
        // The AtProtobuf tag becomes the protobuf field number on the wire, so changing 1 or 2
        // changes the encoded bytes that readers depend on.
        deviceInfosTag.tag(1);
        deviceInfosAdapter = deviceInfosBuilder.withProperty(deviceInfosTag.build()).build();
        final FieldDescriptor.Builder errorInfoBuilder = FieldDescriptor.builder("errorInfo");
        final AtProtobuf errorInfoTag = new AtProtobuf();
        errorInfoTag.tag(2);
        errorInfoAdapter = errorInfoBuilder.withProperty(errorInfoTag.build()).build();
    }
}
