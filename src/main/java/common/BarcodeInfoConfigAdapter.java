/*
 * Gson TypeAdapter that converts PagoBarcodeInfoConfig by delegating to the model's own readJson
 * and writeJson. It passes the stored Gson together with the FieldNameResolver when reading or the
 * FieldNameWriter when writing. JSON null and Java null map to each other in both directions.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import java.io.IOException;

import app.pago.ui.config.models.PagoBarcodeInfoConfig;

public final class BarcodeInfoConfigAdapter extends TypeAdapter implements GeneratedJsonAdapter {

    private FieldNameResolver  fieldReader;

    private Gson             gson;

    private FieldNameWriter  fieldWriter;

    public BarcodeInfoConfigAdapter(Gson gson, FieldNameResolver fieldReader, FieldNameWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Any non-null argument is cast to PagoBarcodeInfoConfig, so an object of another type throws
     * ClassCastException.
     */
    @Override
    public void write(JsonWriter writer, Object model) throws IOException {
        if (model == null) {
            writer.nullValue();
            return;
        }

        ((PagoBarcodeInfoConfig) model).writeJson(this.gson, writer, this.fieldWriter);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        PagoBarcodeInfoConfig model = null;

        // nextNull consumes the null token so the reader moves past it before null is returned.
        if (reader.peek() == JsonToken.NULL) {
            model = null;
            reader.nextNull();

        } else {
            model = new PagoBarcodeInfoConfig();
            model.readJson(this.gson, reader, this.fieldReader);
        }

        return model;
    }
}
