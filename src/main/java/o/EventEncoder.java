/*
 * Firebase ObjectEncoder for ReportedEvent, used through its single INSTANCE. The static
 * initializer builds field descriptors for errorCode, imageInfo, isColdCall and params, giving
 * them protobuf tags 1 to 4 in that order.
 */
package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class EventEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Only instance; the private constructor keeps other code from creating more.
     */
    static final EventEncoder INSTANCE = new EventEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReportedEvent event = (ReportedEvent) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }

    private EventEncoder() {
    }

    static {
        // Each descriptor is built the same way: create a builder by field name, attach an
        // AtProtobuf property carrying its tag number, then build.
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        AtProtobuf textMetaData = new AtProtobuf();
        textMetaData.tag(1);
        errorCodeBuilder.withProperty(textMetaData.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        AtProtobuf textMetaData2 = new AtProtobuf();
        textMetaData2.tag(2);
        imageInfoBuilder.withProperty(textMetaData2.build()).build();
        FieldDescriptor.Builder coldCallBuilder = FieldDescriptor.builder("isColdCall");
        AtProtobuf textMetaData3 = new AtProtobuf();
        textMetaData3.tag(3);
        coldCallBuilder.withProperty(textMetaData3.build()).build();
        FieldDescriptor.Builder paramsBuilder = FieldDescriptor.builder("params");
        AtProtobuf textMetaData4 = new AtProtobuf();
        textMetaData4.tag(4);
        paramsBuilder.withProperty(textMetaData4.build()).build();
    }
}
