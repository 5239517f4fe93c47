package core;

import com.google.gson.Gson;

import java.io.IOException;

public final class PagoUiWarningCardConfigAdapter extends JsonTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private JsonReadHelper factory;
    private JsonWriteHelper errorHandler;

    @Override
    public void write(JsonOutput out, Object value) throws IOException {
        // Null values are written as a JSON null rather than an empty object.
        if (value == null) {
            out.writeNull();
        } else {
            ((app.pago.ui.config.models.PagoUiWarningCardConfig) value).writeJson(gson, out, errorHandler);
        }
    }

    @Override
    public Object read(JsonInput reader) throws IOException {
        app.pago.ui.config.models.PagoUiWarningCardConfig config = null;
        // The null token must be consumed so the reader stays positioned, and null is returned.
        if (reader.peek() == JsonTokenType.NULL) {
            reader.nextNull();
        } else {
            config = new app.pago.ui.config.models.PagoUiWarningCardConfig();
            config.write(gson, reader, factory);
        }
        return config;
    }

    public PagoUiWarningCardConfigAdapter(Gson gson, JsonReadHelper factory, JsonWriteHelper errorHandler) {
        this.gson = gson;
        this.factory = factory;
        this.errorHandler = errorHandler;
    }
}
