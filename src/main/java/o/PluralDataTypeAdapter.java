/*
 * Gson type adapter that converts PluralData to and from JSON by delegating the field work to the
 * model's own readJson and writeJson. It hands them the Gson instance and one of the two helpers
 * stored at construction: errorLambda when reading, errorIdentifier when writing.
 */
package o;

import com.crowdin.platform.data.model.PluralData;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import domain.FieldNameResolver;
import domain.FieldNameWriter;
import domain.GeneratedJsonAdapter;

import java.io.IOException;

public final class PluralDataTypeAdapter extends TypeAdapter implements GeneratedJsonAdapter {

    private Gson gson;
    private FieldNameResolver errorLambda;
    private FieldNameWriter errorIdentifier;

    public PluralDataTypeAdapter(Gson gson, FieldNameResolver errorLambda, FieldNameWriter errorIdentifier) {
        this.gson = gson;
        this.errorLambda = errorLambda;
        this.errorIdentifier = errorIdentifier;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null value is written as a JSON null, so read can turn it back into null.
        if (value == null) out.nullValue();
        else               ((PluralData) value).writeJson(gson, out, errorIdentifier);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        PluralData data = null;
        // A JSON null is consumed with nextNull so the reader moves past it, and read returns null
        // rather than an empty PluralData.
        if (in.peek() == JsonToken.NULL) in.nextNull();
        else {
            data = new PluralData();
            data.readJson(gson, in, errorLambda);
        }
        return data;
    }
}
