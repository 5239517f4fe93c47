/*
 * Firebase object encoder for AggModel values. It declares two protobuf fields: stageId with tag 1
 * and device with tag 2. The descriptors are built once when the class loads and are shared
 * through the single INSTANCE, since the private constructor allows no other instance.
 */
package core;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class StageDeviceCodec implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * INSTANCE is created before the static block runs; this is harmless because the constructor
     * does nothing and reads no descriptor.
     */
    static final StageDeviceCodec INSTANCE = new StageDeviceCodec();
    private static final FieldDescriptor STAGE_ID;
    private static final FieldDescriptor DEVICE;

    static {
        // Each FieldDescriptor pairs a field name with its tag, which is set before the args are built.
        FieldDescriptor.Builder stageIdBuilder = FieldDescriptor.builder("stageId");
        AtProtobuf stageIdArgs = new AtProtobuf();
        stageIdArgs.tag(1);
        STAGE_ID = stageIdBuilder.withProperty(stageIdArgs.build()).build();
        FieldDescriptor.Builder deviceBuilder = FieldDescriptor.builder("device");
        AtProtobuf deviceArgs = new AtProtobuf();
        deviceArgs.tag(2);
        DEVICE = deviceBuilder.withProperty(deviceArgs.build()).build();
    }

    private StageDeviceCodec() {
    }

    @Override
    public final void encode(Object model, Object writer) throws IOException {
        // The model must be an AggModel and the writer an ObjectEncoderContext; any other type
        // fails the cast with ClassCastException.
        AggModel aggModel = (AggModel) model;
        ObjectEncoderContext marker = (ObjectEncoderContext) writer;
        throw null;
    }
}
