/*
 * Shared, stateless encoder for CdcvmMethod values in the Firebase encoders framework. Its
 * constructor is private, so callers use INSTANCE. The static block creates that instance and
 * builds a protobuf field descriptor.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class CdcvmHandler implements com.google.firebase.encoders.ObjectEncoder {
    static final CdcvmHandler INSTANCE;
    
    private CdcvmHandler() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // The casts require a CdcvmMethod first and an ObjectEncoderContext second; any other
        // types throw ClassCastException here.
        final CdcvmMethod cdcvmMethod = (CdcvmMethod)o;
        final ObjectEncoderContext vibrationLevel = (ObjectEncoderContext)o2;
        throw null;
    }
    
    static {
        INSTANCE = new CdcvmHandler();
        // Runs once at class load. The descriptor built for "identifiedLanguages" with tag 1 is not
        // kept anywhere.
        final FieldDescriptor.Builder named = FieldDescriptor.builder("identifiedLanguages");
        final AtProtobuf requestBuilder = new AtProtobuf();
        requestBuilder.tag(1);
        named.withProperty(requestBuilder.build()).build();
    }
}
