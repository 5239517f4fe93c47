package o;

import java.io.IOException;

final class BillPaymentTypeAdapter implements ValueEncoder {

    static final BillPaymentTypeAdapter INSTANCE = new BillPaymentTypeAdapter();

    static {
        EncodedField.Builder durationMsField = EncodedField.builder("durationMs");
        ProtobufTagBuilder durationMsProviderBuilder = new ProtobufTagBuilder();
        durationMsProviderBuilder.tag(1);
        durationMsField.withProperty(durationMsProviderBuilder.build()).build();
        EncodedField.Builder errorCodeField = EncodedField.builder("errorCode");
        ProtobufTagBuilder errorCodeProviderBuilder = new ProtobufTagBuilder();
        errorCodeProviderBuilder.tag(2);
        errorCodeField.withProperty(errorCodeProviderBuilder.build()).build();
        EncodedField.Builder optionsField = EncodedField.builder("options");
        ProtobufTagBuilder optionsProviderBuilder = new ProtobufTagBuilder();
        optionsProviderBuilder.tag(3);
        optionsField.withProperty(optionsProviderBuilder.build()).build();
        // pageCount
        EncodedField.Builder pageCountField = EncodedField.builder("pageCount");
        ProtobufTagBuilder pageCountProviderBuilder = new ProtobufTagBuilder();
        pageCountProviderBuilder.tag(4);
        pageCountField.withProperty(pageCountProviderBuilder.build()).build();
    }

    private BillPaymentTypeAdapter() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedEvent event = (EncodedEvent) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
