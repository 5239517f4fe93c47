/*
 * Gson type adapter for PagoSwitchM3Config that hands the field work to the config itself. Reading
 * goes through a ConfigReader with the FieldNameReader, and writing uses the FieldNameWriter. A
 * null config and a JSON null map to each other in both directions.
 */
package internal;

import domain.ConfigReader;
import domain.FieldNameReader;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import app.pago.ui.config.models.PagoSwitchM3Config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class SwitchM3ConfigAdapter extends TypeAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameReader handler;
    private FieldNameWriter errorHandler;

    public SwitchM3ConfigAdapter(Gson gson, FieldNameReader handler, FieldNameWriter errorHandler) {
        this.gson = gson;
        this.handler = handler;
        this.errorHandler = errorHandler;
    }

    @Override
    public void write(JsonWriter out, Object obj) throws IOException {
        // A null config is written as JSON null rather than as an empty object.
        if (obj == null) {
            out.nullValue();
            return;
        }

        PagoSwitchM3Config config = (PagoSwitchM3Config) obj;
        Gson gson = this.gson;
        config.serialize(out, errorHandler);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        PagoSwitchM3Config config;
        // The null token must be consumed with nextNull so the reader moves past it before null is
        // returned.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            config = null;
        } else {
            // A new config is filled from the stream through readFields, with the reader wrapped
            // in a ConfigReader.
            config = new PagoSwitchM3Config();
            Gson gson = this.gson;
            config.readFields(new ConfigReader(in), handler);
        }
        return config;
    }
}
