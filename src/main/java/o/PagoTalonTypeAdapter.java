package o;

import com.google.gson.Gson;

import java.io.IOException;

public final class PagoTalonTypeAdapter extends JsonTypeAdapter implements GeneratedTypeAdapter {
    private JsonFieldWriter callback;
    private Gson gson;
    private JsonFieldReader typeAdapter;

    public PagoTalonTypeAdapter(Gson gson2, JsonFieldReader fieldReader, JsonFieldWriter fieldWriter) {
        this.gson = gson2;
        this.typeAdapter = fieldReader;
        this.callback = fieldWriter;
    }

    @Override
    public final void write(JsonStreamWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            ((app.pago.ui.config.models.PagoTalon) value).writeJson(this.gson, writer, this.callback);
        }
    }

    @Override
    public final Object read(JsonStreamReader reader) throws IOException {
        app.pago.ui.config.models.PagoTalon pagoTalon = null;
        if (reader.peek() == JsonTokenType.NULL) {
            reader.nextNull();
        } else {
            pagoTalon = new app.pago.ui.config.models.PagoTalon();
            pagoTalon.readJson(this.gson, reader, this.typeAdapter);
        }
        return pagoTalon;
    }
}
