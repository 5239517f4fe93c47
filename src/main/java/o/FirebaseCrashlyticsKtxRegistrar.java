package o;

import java.io.IOException;

final class FirebaseCrashlyticsKtxRegistrar implements ValueEncoder {
    static final FirebaseCrashlyticsKtxRegistrar INSTANCE = new FirebaseCrashlyticsKtxRegistrar();

    private FirebaseCrashlyticsKtxRegistrar() {
    }

    static {
        Registry.Entry entry = Registry.find("errorCode");
        RequestBuilder builder = new RequestBuilder();
        builder.setType(1);
        entry.bind(builder.build()).execute();
        Registry.Entry entry2 = Registry.find("textDetectionOptions");
        RequestBuilder builder2 = new RequestBuilder();
        builder2.setType(2);
        entry2.bind(builder2.build()).execute();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        TransactionInformationType transactionInfo = (TransactionInformationType) value;
        ResultSink spec = (ResultSink) context;
        throw null;
    }
}
