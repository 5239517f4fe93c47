package o;

import domain.JsonTokenKind;

import com.google.gson.Gson;

import java.io.IOException;

/**
 * Reads and writes the card border color config; JSON null and Java null map to each other, and
 * other values go through the config's own readFrom and writeTo.
 */
public final class VehiclePurposeIdAdapter extends JsonTypeAdapter implements MappedTypeAdapter {
    private Gson gson;
    private ReadMapper errorLambda;
    private WriteMapper writeMapper;

    public VehiclePurposeIdAdapter(Gson gson, ReadMapper errorlambda, WriteMapper writeMapper) {
        this.gson = gson;
        this.errorLambda = errorlambda;
        this.writeMapper = writeMapper;
    }

    @Override
    public void writeValue(JsonOutput writer, Object value) throws IOException {
        // Any non-null value must be that config type, or the cast throws ClassCastException.
        if (value == null) {
            writer.nullValue();
        } else {
            ((app.pago.ui.config.models.PagoUiCardBorderColorConfig) value).writeTo(this.gson, writer, this.writeMapper);
        }
    }

    @Override
    public Object readValue(JsonInput reader) throws IOException {
        app.pago.ui.config.models.PagoUiCardBorderColorConfig pagoUiCardBorderColorConfig;
        if (reader.peek() == JsonTokenKind.NULL) {
            reader.nextNull();
            pagoUiCardBorderColorConfig = null;
        } else {
            // Each read fills a fresh instance, passing the read mapper given at construction.
            app.pago.ui.config.models.PagoUiCardBorderColorConfig pagoUiCardBorderColorConfig2 = new app.pago.ui.config.models.PagoUiCardBorderColorConfig();
            pagoUiCardBorderColorConfig2.readFrom(this.gson, reader, this.errorLambda);
            pagoUiCardBorderColorConfig = pagoUiCardBorderColorConfig2;
        }
        return pagoUiCardBorderColorConfig;
    }
}
