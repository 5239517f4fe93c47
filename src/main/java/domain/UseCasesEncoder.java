/*
 * Singleton Firebase ObjectEncoder for BottomNavigationViewTransformer values; its static block
 * configures a "useCases" field descriptor with protobuf tag 1.
 */
package domain;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;
import o.BottomNavigationViewTransformer;

final class UseCasesEncoder implements com.google.firebase.encoders.ObjectEncoder {
    static final UseCasesEncoder INSTANCE = new UseCasesEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("useCases");
        AtProtobuf metaData = new AtProtobuf();
        metaData.tag(1);
        builder.withProperty(metaData.build()).build();
    }

    private UseCasesEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts come first, so arguments of any other type fail with ClassCastException.
        BottomNavigationViewTransformer transformer = (BottomNavigationViewTransformer) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
