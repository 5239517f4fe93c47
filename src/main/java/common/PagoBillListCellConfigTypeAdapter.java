package common;

import app.pago.ui.config.models.PagoBillListCellConfig;
import com.google.gson.Gson;

import java.io.IOException;

public final class PagoBillListCellConfigTypeAdapter extends BaseJsonAdapter implements GeneratedJsonAdapter {
    private Gson gson;
    private FieldNameDecoder lambdaHandler;
    private FieldNameEncoder errorHandler;

    public PagoBillListCellConfigTypeAdapter(Gson gson, FieldNameDecoder lambdaHandler, FieldNameEncoder errorHandler) {
        this.gson = gson;
        this.lambdaHandler = lambdaHandler;
        this.errorHandler = errorHandler;
    }

    @Override
    public void write(JsonOutput writer, Object value) throws IOException {
        if (value == null) {
            writer.writeNull();
        } else {
            ((PagoBillListCellConfig) value).writeJson(this.gson, writer, this.errorHandler);
        }
    }

    @Override
    public Object read(JsonInput reader) throws IOException {
        if (reader.peek() == JsonTokenType.NULL) {
            reader.consumeNull();
            return null;
        }

        PagoBillListCellConfig data = new PagoBillListCellConfig();
        data.readJson(this.gson, reader, this.lambdaHandler);
        return data;
    }
}
