package core;

import app.pago.ui.config.models.PagoUiCardConfig;
import com.google.gson.Gson;

import java.io.IOException;

public final class CardConfigAdapter extends JsonValueAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private JsonReadContext callback;
    private JsonWriteContext errorHandler;

    public CardConfigAdapter(Gson gson, JsonReadContext stringTypeAdapter, JsonWriteContext shouldOmitElement) {
        this.gson = gson;
        this.callback = stringTypeAdapter;
        this.errorHandler = shouldOmitElement;
    }

    @Override
    public void writeValue(JsonOutput writer, Object obj) throws IOException {
        if (obj == null) {
            writer.writeNull();
        } else {
            ((PagoUiCardConfig) obj).writeJson(this.gson, writer, this.errorHandler);
        }
    }

    @Override
    public Object readValue(JsonInput reader) throws IOException {
        PagoUiCardConfig config = null;
        if (reader.peekToken() == JsonTokenKind.NULL) {
            reader.skipNull();
        } else {
            config = new PagoUiCardConfig();
            config.readJson(this.gson, reader, this.callback);
        }
        return config;
    }
}
