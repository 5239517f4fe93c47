/*
 * A singleton Firebase ObjectEncoder whose encode casts its arguments to FormatException and
 * ObjectEncoderContext. Its static initializer builds three field descriptors, named maxLabels,
 * confidenceThreshold and customLocalModelOptions. They carry the protobuf field numbers 1, 2 and
 * 3 through AtProtobuf properties.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class FakeSplitInstallManager implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * One shared instance. The private constructor keeps other code from creating more.
     */
    static final FakeSplitInstallManager INSTANCE = new FakeSplitInstallManager();

    static {
        // Each builder gets an AtProtobuf property whose tag sets the protobuf field number tied
        // to that field name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxLabels");
        AtProtobuf provider = new AtProtobuf();
        provider.tag(1);
        builder.withProperty(provider.build()).build();
        final FieldDescriptor.Builder deserialize = FieldDescriptor.builder("confidenceThreshold");
        final AtProtobuf provider1 = new AtProtobuf();
        provider1.tag(2);
        deserialize.withProperty(provider1.build()).build();
        final FieldDescriptor.Builder builderDeps = FieldDescriptor.builder("customLocalModelOptions");
        AtProtobuf provider2 = new AtProtobuf();
        provider2.tag(3);
        builderDeps.withProperty(provider2.build()).build();
    }

    private FakeSplitInstallManager() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FormatException writeReplace = (FormatException) obj;
        ObjectEncoderContext writeReplace2 = (ObjectEncoderContext) obj2;
        throw null;
    }
}
