package o;

import domain.JsonTokenKind;

import com.lorrorex.platform.data.model.PluralData;
import com.google.gson.Gson;

import java.io.IOException;

public final class PluralDataTypeAdapter extends JsonValueAdapter implements GeneratedJsonAdapter {

    private Gson gson;
    private JsonReadContext errorLambda;
    private JsonWriteContext errorIdentifier;

    public PluralDataTypeAdapter(Gson gson, JsonReadContext errorLambda, JsonWriteContext errorIdentifier) {
        this.gson = gson;
        this.errorLambda = errorLambda;
        this.errorIdentifier = errorIdentifier;
    }

    @Override
    public void write(JsonOutput out, Object value) throws IOException {
        // A null value is written as JSON null, and anything else must be a PluralData or the cast
        // throws.
        if (value == null) out.writeNull();
        else               ((PluralData) value).RemoteActionCompatParcelizer(gson, out, errorIdentifier);
    }

    @Override
    public Object read(JsonInput in) throws IOException {
        PluralData data = null;
        // A JSON null is consumed and yields null. Otherwise a fresh PluralData fills itself from
        // the reader.
        if (in.peekToken() == JsonTokenKind.NULL) in.consumeNull();
        else {
            data = new PluralData();
            data.IconCompatParcelizer(gson, in, errorLambda);
        }
        return data;
    }
}
