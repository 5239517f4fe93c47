/*
 * Type adapter that hands the JSON form of a tab navbar config to the config object itself.
 * Writing passes the shared Gson and write context to the object's own write method. Reading
 * creates an empty config and lets it fill itself from the reader with the read context. A Java
 * null is written as JSON null, and JSON null is read back as null.
 */
package o;

import app.pago.ui.config.models.PagoTabNavbarConfig;
import com.google.gson.Gson;

import java.io.IOException;

public final class PagoTabNavbarConfigAdapter extends JsonTypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private JsonWriteContext errorIdentifier;
    private JsonReadContext errorHandler;

    public PagoTabNavbarConfigAdapter(Gson gson, JsonReadContext errorHandler, JsonWriteContext errorIdentifier) {
        this.gson = gson;
        this.errorHandler = errorHandler;
        this.errorIdentifier = errorIdentifier;
    }

    @Override
    public void write(JsonOutput jsonWriter, Object value)
            throws IOException {
        if (value == null) {
            jsonWriter.writeNull();
        } else {
            ((PagoTabNavbarConfig) value).write(gson, jsonWriter, errorIdentifier);
        }
    }

    @Override
    public Object read(JsonInput jsonReader) throws IOException {
        PagoTabNavbarConfig pagoTabNavbarConfig = null;
        // The null token is consumed so that the reader moves past it before null is returned.
        if (jsonReader.peekToken() == JsonTokenType.NULL) {
            jsonReader.readNull();
        } else {
            // The config is constructed first and then populated, which relies on its no-argument
            // constructor.
            pagoTabNavbarConfig = new PagoTabNavbarConfig();
            pagoTabNavbarConfig.read(gson, jsonReader, errorHandler);
        }
        return pagoTabNavbarConfig;
    }
}
