/*
 * Declares a protobuf field descriptor for errorCode with tag 1 in its static initializer, and
 * exposes one shared encoder INSTANCE whose encode method casts its arguments to OnfidoAnimWebView
 * and ObjectEncoderContext.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class BlazeFaceModelimgProcessor2 implements com.google.firebase.encoders.ObjectEncoder {
    static final BlazeFaceModelimgProcessor2 INSTANCE;
    
    static {
        INSTANCE = new BlazeFaceModelimgProcessor2();
        final FieldDescriptor.Builder of = FieldDescriptor.builder("errorCode");
        final AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        of.withProperty(tagBuilder.build()).build();
    }
    
    /**
     * Private, so INSTANCE is the only object this class creates.
     */
    private BlazeFaceModelimgProcessor2() {
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final OnfidoAnimWebView animWebView = (OnfidoAnimWebView)o;
        final ObjectEncoderContext context = (ObjectEncoderContext)o2;
        throw null;
    }
}
