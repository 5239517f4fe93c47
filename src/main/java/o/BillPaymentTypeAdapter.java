/*
 * Serves as the single ObjectEncoder for EncodedEvent values with the Firebase encoders library.
 * Its static initializer builds four field descriptors, durationMs, errorCode, options and
 * pageCount, each carrying an AtProtobuf property with tags 1 through 4 in that order. The built
 * descriptors are not stored in any field.
 */
package o;

import app.EncodedEvent;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

final class BillPaymentTypeAdapter implements com.google.firebase.encoders.ObjectEncoder {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    static final BillPaymentTypeAdapter INSTANCE = new BillPaymentTypeAdapter();

    static {
        FieldDescriptor.Builder durationMsField = FieldDescriptor.builder("durationMs");
        AtProtobuf durationMsProviderBuilder = new AtProtobuf();
        durationMsProviderBuilder.tag(1);
        durationMsField.withProperty(durationMsProviderBuilder.build()).build();
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeProviderBuilder = new AtProtobuf();
        errorCodeProviderBuilder.tag(2);
        errorCodeField.withProperty(errorCodeProviderBuilder.build()).build();
        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsProviderBuilder = new AtProtobuf();
        optionsProviderBuilder.tag(3);
        optionsField.withProperty(optionsProviderBuilder.build()).build();
        // pageCount
        FieldDescriptor.Builder pageCountField = FieldDescriptor.builder("pageCount");
        AtProtobuf pageCountProviderBuilder = new AtProtobuf();
        pageCountProviderBuilder.tag(4);
        pageCountField.withProperty(pageCountProviderBuilder.build()).build();
    }

    private BillPaymentTypeAdapter() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both parameters arrive untyped from the ObjectEncoder interface, so they are cast to the
        // event being written and to the context it is written into.
        EncodedEvent event = (EncodedEvent) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
