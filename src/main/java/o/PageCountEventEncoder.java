/*
 * Implements the Firebase ObjectEncoder contract for MotionCaptureFragment_MembersInjector values
 * through one shared instance. Its static initializer describes four protobuf fields: duration,
 * error code, options and page count.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class PageCountEventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final PageCountEventEncoder INSTANCE = new PageCountEventEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both untyped arguments are cast, so an object of any other type ends in a
        // ClassCastException.
        MotionCaptureFragment_MembersInjector event = (MotionCaptureFragment_MembersInjector) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private PageCountEventEncoder() {
    }

    static {
        // durationMs takes tag 1, errorCode tag 2 and options tag 3, so this message numbers its
        // fields differently from DetectorEventEncoder.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        AtProtobuf tagBuilder = new AtProtobuf();
        tagBuilder.tag(1);
        builder.withProperty(tagBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("errorCode");
        AtProtobuf tagBuilder2 = new AtProtobuf();
        tagBuilder2.tag(2);
        builder2.withProperty(tagBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("options");
        AtProtobuf tagBuilder3 = new AtProtobuf();
        tagBuilder3.tag(3);
        builder3.withProperty(tagBuilder3.build()).build();
        // pageCount takes tag 4. Any new field needs a tag not yet used here.
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("pageCount");
        AtProtobuf tagBuilder4 = new AtProtobuf();
        tagBuilder4.tag(4);
        builder4.withProperty(tagBuilder4.build()).build();
    }
}
