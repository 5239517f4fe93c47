package o;

import java.io.IOException;

final class FirebaseApiNotAvailableException implements ValueEncoder {
    static final FirebaseApiNotAvailableException INSTANCE = new FirebaseApiNotAvailableException();

    private FirebaseApiNotAvailableException() {
    }

    static {
        Registry.Entry entry = Registry.find("shadowRemovalType");
        RequestBuilder builder = new RequestBuilder();
        builder.setType(1);
        entry.bind(builder.build()).execute();
    }

    @Override
    public final void read(Object value, Object context) throws IOException {
        RiskParameters riskParameters = (RiskParameters) value;
        ResultSink spec = (ResultSink) context;
        throw null;
    }
}
