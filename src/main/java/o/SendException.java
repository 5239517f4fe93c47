/*
 * Singleton Firebase ObjectEncoder whose encode takes a TerminalInformation and an
 * ObjectEncoderContext. Protobuf field metadata is set up when the class loads.
 */
package o;

import common.TerminalInformation;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class SendException implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * Shared single instance; the private constructor prevents any other.
     */
    static final SendException INSTANCE = new SendException();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // These casts throw ClassCastException if a caller passes other types.
        TerminalInformation terminalInformation = (TerminalInformation) obj;
        ObjectEncoderContext output = (ObjectEncoderContext) obj2;
        throw null;
    }

    // Builds the "result" (tag 1) and "ok" (tag 2) field descriptors.
    static {
        FieldDescriptor.Builder resultDescriptor = FieldDescriptor.builder("result");
        AtProtobuf provider = new AtProtobuf();
        // AtProtobuf.tag sets the field number used in the protobuf encoding. Each descriptor gets
        // its own AtProtobuf, so the two tags stay separate.
        provider.tag(1);
        resultDescriptor.withProperty(provider.build()).build();
        FieldDescriptor.Builder okDescriptor = FieldDescriptor.builder("ok");
        AtProtobuf provider2 = new AtProtobuf();
        provider2.tag(2);
        okDescriptor.withProperty(provider2.build()).build();
    }

    private SendException() {
    }
}
