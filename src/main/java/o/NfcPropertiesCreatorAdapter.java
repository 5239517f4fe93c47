package o;

import domain.JsonTokenKind;

import com.google.gson.Gson;

import java.io.IOException;

public final class NfcPropertiesCreatorAdapter extends JsonValueAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private JsonFieldReader errorLambda;
    private JsonFieldWriter errorHandler;

    public NfcPropertiesCreatorAdapter(Gson gson, JsonFieldReader fieldReader, JsonFieldWriter fieldWriter) {
        this.gson = gson;
        this.errorLambda = fieldReader;
        this.errorHandler = fieldWriter;
    }

    @Override  // o.JsonValueAdapter
    public void writeValue(JsonOutput out, Object value) throws IOException {
        if (value == null) {
            out.writeNull();
        } else {
            NfcPropertiesCreator creator = (NfcPropertiesCreator) value;
            creator.writeJson(out, errorHandler);
        }
    }

    @Override  // o.JsonValueAdapter
    public Object readValue(JsonInput in) throws IOException {
        if (!(in.peekToken() == JsonTokenKind.NULL)) {
            NfcPropertiesCreator creator = new NfcPropertiesCreator();
            creator.readJson(in, errorLambda);
            return creator;
        }
        in.consumeNull();
        return null;
    }
}
