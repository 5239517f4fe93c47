package common;

import com.google.gson.Gson;

import java.io.IOException;

import app.pago.ui.config.models.PagoBarcodeInfoConfig;

public final class BarcodeInfoConfigAdapter extends JsonTypeAdapter implements GeneratedTypeAdapter {

    private JsonFieldReader  fieldReader;

    private Gson             gson;

    private JsonFieldWriter  fieldWriter;

    public BarcodeInfoConfigAdapter(Gson gson, JsonFieldReader fieldReader, JsonFieldWriter fieldWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public void write(JsonOutput writer, Object model) throws IOException {
        if (model == null) {
            writer.writeNull();
            return;
        }

        ((PagoBarcodeInfoConfig) model).toJson(this.gson, writer, this.fieldWriter);
    }

    @Override
    public Object read(JsonInput reader) throws IOException {
        PagoBarcodeInfoConfig model = null;

        if (reader.peek() == JsonTokenKind.NULL) {
            model = null;
            reader.skipNull();

        } else {
            model = new PagoBarcodeInfoConfig();
            model.fromJson(this.gson, reader, this.fieldReader);
        }

        return model;
    }
}
